/*
 * Drives one banner, one interstitial and one rewarded ad through the AdColony wrappers and prints
 * each event it hears. main gives the rewarded zone its reward and then calls run. run builds a BA
 * around this object, so the wrappers' events reach its public _banner_, _interstitial_ and
 * _rewarded_ methods, initializes the three ads and requests one of each. Each filled sub uses its
 * ad at once: the banner is tapped, and the other two are shown, with the rewarded show leading to
 * _rewarded_onreward.
 */
package com.quadania.adcolony.wrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;

/**
 * Stands for a B4A activity module that uses the three AdColony objects. Its subs are the public
 * methods named as B4A names them.
 * Arguments: appId bannerZone interstitialZone rewardedZone rewardName rewardAmount
 */
public class AdColonyExample {
    private final AdColonyWrap banner = new AdColonyWrap();
    private final AdColonyWrap.AdColonyInterstitialWrap interstitial = new AdColonyWrap.AdColonyInterstitialWrap();
    private final AdColonyWrap.AdColonyRewardedInterstitialWrap rewarded = new AdColonyWrap.AdColonyRewardedInterstitialWrap();

    public static void main(String[] args) {
        // Stands for the rewarded zone's reward as set on the AdColony dashboard.
        AdColony.setZoneReward(args[3], args[4], Integer.parseInt(args[5]));
        // args[3] is both the zone that carries the reward and the rewarded wrapper's zone; a zone
        // without a reward raises no reward sub when shown.
        new AdColonyExample().run(args[0], args[1], args[2], args[3]);
    }

    private void run(String appId, String bannerZone, String interstitialZone, String rewardedZone) {
        BA ba = new BA(this);
        // The six arguments after the zone are three pairs, each a required flag and a consent
        // string, for GDPR, COPPA and CCPA in that order; here COPPA is not required and has an
        // empty consent string.
        banner.InitializeBanner(ba, "Banner", appId, bannerZone, true, "1", false, "", true, "1YNN");
        interstitial.InitializeInterstitial(ba, "Interstitial", appId, interstitialZone, true, "1", false, "", true, "1YNN");
        rewarded.InitializeRewarded(ba, "Rewarded", appId, rewardedZone, true, "1", false, "", true, "1YNN");
        banner.RequestBannerAd((AdColonyAdSize) AdColonyWrap.AD_BANNER);
        interstitial.RequestInterstitial();
        rewarded.RequestRewarded();
        // After Destroy the banner view ignores taps, so no banner click subs run after this
        // point.
        banner.Destroy();
    }

    public void _banner_onrequestfilled() {
        AdColonyAdView view = banner.getObject();
        System.out.println("banner_onrequestfilled: zone " + view.getZoneId() + ", size "
                + view.getAdSize().width + "x" + view.getAdSize().height);
        // performClick raises the clicked, opened, left-application and closed subs in that order.
        view.performClick();
    }

    public void _banner_onrequestnotfilled() {
        System.out.println("banner_onrequestnotfilled: the banner was not filled");
    }

    public void _banner_onclicked() {
        System.out.println("banner_onclicked");
    }

    public void _banner_onopened() {
        System.out.println("banner_onopened");
    }

    public void _banner_onleftapplication() {
        System.out.println("banner_onleftapplication");
    }

    public void _banner_onclosed() {
        System.out.println("banner_onclosed");
    }

    public void _interstitial_onrequestfilled() {
        System.out.println("interstitial_onrequestfilled: zone " + interstitial.getObject().getZoneID());
        interstitial.Show();
    }

    public void _interstitial_onrequestnotfilled() {
        System.out.println("interstitial_onrequestnotfilled: the interstitial was not filled");
    }

    public void _interstitial_onopened() {
        System.out.println("interstitial_onopened");
    }

    public void _rewarded_onrequestfilled() {
        System.out.println("rewarded_onrequestfilled: zone " + rewarded.getObject().getZoneID());
        rewarded.Show();
    }

    public void _rewarded_onrequestnotfilled() {
        System.out.println("rewarded_onrequestnotfilled: the rewarded ad was not filled");
    }

    public void _rewarded_onopened() {
        System.out.println("rewarded_onopened");
    }

    public void _rewarded_onreward(Map reward) {
        System.out.println("rewarded_onreward: RewardAmount " + reward.Get("RewardAmount") + ", RewardName "
                + reward.Get("RewardName") + ", ZoneID " + reward.Get("ZoneID") + ", Success " + reward.Get("Success"));
    }
}
