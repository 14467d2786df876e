/*
 * Checks which B4A subs the AdColony wrappers reach on each request, show, tap, expiry and reward.
 * It also checks when an interstitial is fetched again and which privacy options reach the SDK.
 * Each test initializes a wrapper with a BA around a Module, whose subs record event names in
 * order and keep the last reward map. The test then asserts on that record, on the wrapper's held
 * ad or on the SDK's stored app options.
 */
package com.quadania.adcolony.wrapper;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Each test uses zones of its own, since the AdColony stand-in keeps the configured zones. */
public class AdColonyWrapTest {
    /** A B4A module whose subs answer the event name "Ad" and record what they hear. */
    public static class Module {
        final List<String> events = new ArrayList<String>();
        Map reward;

        public void _ad_onrequestfilled() { events.add("filled"); }
        public void _ad_onrequestnotfilled() { events.add("notfilled"); }
        public void _ad_onclicked() { events.add("clicked"); }
        public void _ad_onopened() { events.add("opened"); }
        public void _ad_onleftapplication() { events.add("left"); }
        public void _ad_onclosed() { events.add("closed"); }
        public void _ad_onexpiring() { events.add("expiring"); }
        public void _ad_onreward(Map m) { reward = m; }
    }

    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty Module
     * and its own BA.
     */
    private final Module module = new Module();
    private final BA ba = new BA(module);

    private AdColonyWrap.AdColonyInterstitialWrap interstitial(String zone) {
        AdColonyWrap.AdColonyInterstitialWrap ad = new AdColonyWrap.AdColonyInterstitialWrap();
        ad.InitializeInterstitial(ba, "Ad", "app", zone, false, "", false, "", false, "");
        return ad;
    }

    /**
     * Takes the BA as an argument, so a test can wire a second Module to its own rewarded wrapper.
     */
    private AdColonyWrap.AdColonyRewardedInterstitialWrap rewarded(BA ba, String zone) {
        AdColonyWrap.AdColonyRewardedInterstitialWrap ad = new AdColonyWrap.AdColonyRewardedInterstitialWrap();
        ad.InitializeRewarded(ba, "Ad", "app", zone, false, "", false, "", false, "");
        return ad;
    }

    @Test
    public void bannerIsFilledTappedAndDestroyed() {
        AdColonyWrap banner = new AdColonyWrap();
        // The event name is given as aD, yet the lower-case _ad_ subs still hear it. Destroy
        // before any request must not throw, and the request after it still fills.
        banner.InitializeBanner(ba, "aD", "app", "banner1", false, "", false, "", false, "");
        banner.Destroy();
        banner.RequestBannerAd((AdColonyAdSize) AdColonyWrap.AD_MEDIUM_RECTANGLE);

        assertEquals(Arrays.asList("filled"), module.events);
        assertEquals("banner1", banner.getObject().getZoneId());
        assertSame(AdColonyAdSize.MEDIUM_RECTANGLE, banner.getObject().getAdSize());
        banner.getObject().performClick();
        assertEquals(Arrays.asList("filled", "clicked", "opened", "left", "closed"), module.events);

        // After Destroy the held view ignores taps, so the count stays at the five events above.
        banner.Destroy();
        banner.getObject().performClick();
        assertEquals(5, module.events.size());
    }

    @Test
    public void bannerWithEmptyAppIdIsNotFilled() {
        AdColonyWrap banner = new AdColonyWrap();
        // With an empty app id the request is not filled: the not-filled sub runs and the wrapper
        // holds no view.
        banner.InitializeBanner(ba, "Ad", "", "banner2", false, "", false, "", false, "");
        banner.RequestBannerAd((AdColonyAdSize) AdColonyWrap.AD_BANNER);

        assertEquals(Arrays.asList("notfilled"), module.events);
        assertNull(banner.getObject());
    }

    @Test
    public void interstitialIsRequestedAgainOnlyWhenNoneIsHeldOrItExpired() {
        AdColonyWrap.AdColonyInterstitialWrap ad = interstitial("inter1");
        ad.RequestInterstitial();
        AdColonyInterstitial first = ad.getObject();
        // A second request while an unshown, unexpired ad is held keeps that same ad and raises no
        // second filled event.
        ad.RequestInterstitial();
        assertSame(first, ad.getObject());
        assertEquals(Arrays.asList("filled"), module.events);

        // Showing raises opened with no closed entry after it. The shown ad is used up, so the
        // next request fetches a new one.
        ad.Show();
        assertEquals(Arrays.asList("filled", "opened"), module.events);
        ad.RequestInterstitial();
        assertNotSame(first, ad.getObject());

        AdColonyInterstitial second = ad.getObject();
        // Expiring raises the expiring sub, and the next request replaces the expired ad.
        second.expire();
        assertEquals(Arrays.asList("filled", "opened", "filled", "expiring"), module.events);
        ad.RequestInterstitial();
        assertNotSame(second, ad.getObject());
    }

    @Test
    public void moduleWithoutSubsIsNotAnError() {
        AdColonyWrap.AdColonyInterstitialWrap ad = new AdColonyWrap.AdColonyInterstitialWrap();
        ad.InitializeInterstitial(new BA(new Object()), "Ad", "app", "inter2", false, "", false, "", false, "");
        ad.RequestInterstitial();
        ad.Show();
        // With no subs in the module, every event finds nothing to call and no exception escapes.
        // show returning false proves that the wrapper's Show already played the ad.
        assertFalse("the ad was shown and used up", ad.getObject().show());
    }

    @Test
    public void rewardMapReachesTheLastInitializedRewardedWrapper() {
        AdColony.setZoneReward("reward1", "coins", 25);
        AdColonyWrap.AdColonyRewardedInterstitialWrap earlier = rewarded(ba, "reward1");
        Module later = new Module();
        // The SDK keeps one reward listener, so this later initialization takes it over and the
        // earlier wrapper's reward reaches only the later module.
        rewarded(new BA(later), "reward1");

        earlier.RequestRewarded();
        earlier.Show();

        assertNull(module.reward);
        assertEquals(25, later.reward.Get("RewardAmount"));
        assertEquals("coins", later.reward.Get("RewardName"));
        assertEquals("reward1", later.reward.Get("ZoneID"));
        assertEquals(true, later.reward.Get("Success"));

        later.reward = null;
        // A fresh ad from the same zone gives the same reward again.
        earlier.RequestRewarded();
        earlier.Show();
        assertEquals(25, later.reward.Get("RewardAmount"));
    }

    @Test
    public void plainInterstitialZoneGivesNoReward() {
        // This registers a reward listener, but inter3 has no zone reward, so no reward map
        // arrives.
        rewarded(ba, "reward2");
        AdColonyWrap.AdColonyInterstitialWrap ad = interstitial("inter3");
        ad.RequestInterstitial();
        ad.Show();

        assertEquals(Arrays.asList("filled", "opened"), module.events);
        assertNull(module.reward);
    }

    @Test
    public void eachPrivacyPairReachesItsOwnFramework() {
        // The flag and consent arguments pair up as GDPR, COPPA and CCPA in that order, and are
        // read back from the options passed to configure.
        new AdColonyWrap().InitializeBanner(ba, "Ad", "app", "banner3", true, "g1", false, "c0", true, "1YNN");
        AdColonyAppOptions options = AdColony.getAppOptions();

        assertTrue(options.getPrivacyFrameworkRequired(AdColonyAppOptions.GDPR));
        assertEquals("g1", options.getPrivacyConsentString(AdColonyAppOptions.GDPR));
        assertFalse(options.getPrivacyFrameworkRequired(AdColonyAppOptions.COPPA));
        assertEquals("c0", options.getPrivacyConsentString(AdColonyAppOptions.COPPA));
        assertTrue(options.getPrivacyFrameworkRequired(AdColonyAppOptions.CCPA));
        assertEquals("1YNN", options.getPrivacyConsentString(AdColonyAppOptions.CCPA));
    }
}
