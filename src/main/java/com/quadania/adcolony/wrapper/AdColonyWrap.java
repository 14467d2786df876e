/*
 * Wraps the AdColony SDK for B4A as three objects: a banner view, a plain interstitial and a
 * rewarded interstitial. Each Initialize method lowercases the event prefix and stores the zone
 * id. It then builds GDPR, COPPA and CCPA privacy options, calls AdColony.configure, and creates a
 * listener that turns SDK callbacks into B4A events named prefix plus a fixed suffix. Initialize
 * has to run before any Request method, because those pass the stored zone id and listener to the
 * SDK. A filled ad is stored with setObject, so getObject and Show act on the latest fill.
 */
package com.quadania.adcolony.wrapper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

@BA.Author("Author: AdColony - B4a Wrapper: Sample Author")
@BA.ShortName("AdColonyBanner")
@BA.Version(4.65f)
@BA.ActivityObject
public class AdColonyWrap extends ViewWrapper<AdColonyAdView> {
    /**
     * These constants hold the SDK's banner sizes so B4A code can pick one to hand to
     * RequestBannerAd.
     */
    public static Object AD_BANNER = 	AdColonyAdSize.BANNER;
    public static Object AD_LEADERBOARD = 	AdColonyAdSize.LEADERBOARD;
    public static Object AD_MEDIUM_RECTANGLE = 	AdColonyAdSize.MEDIUM_RECTANGLE;
    public static Object AD_SKYSCRAPER = 	AdColonyAdSize.SKYSCRAPER;

    /**
     * Set only in onRequestFilled, so it stays null until a banner has filled, which is the case
     * Destroy checks for.
     */
    private AdColonyAdView adView;
    private AdColonyAdViewListener listener;
    /**
     * Lowercased prefix that every event name is built from, so an event prefix of "Banner" gives
     * sub names such as "banner_onrequestfilled".
     */
    private String eventName;
    private String zoneId;

    //region AdColonyBanner(event, appId, zoneId, gdprRequired,...)
    public final void InitializeBanner(final BA ba, String event,
                                       String appId, String zoneId, Boolean gdprRequired, String gdprConsent,
                                       Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent) {
        // The prefix is lowercased and stored before the listener exists, because each callback
        // reads this field when it fires rather than the parameter.
        eventName = event.toLowerCase(BA.cul);
        this.zoneId = zoneId;
        // The event argument is passed on, but InitializeBanner2 builds event names from the
        // eventName field, not from this parameter.
        InitializeBanner2(ba, event, appId, zoneId, gdprRequired, gdprConsent, coppaRequired, coppaConsent, ccpaRequired, ccpaConsent);
    }

    private void InitializeBanner2(final BA ba, String event, String appId, String zoneId, Boolean gdprRequired, String gdprConsent,
                                   Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent) {
        // Each of the three privacy frameworks gets its required flag and its consent string,
        // chained on one options object.
        AdColonyAppOptions appOptions = new AdColonyAppOptions()
                .setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, gdprRequired)
                .setPrivacyConsentString(AdColonyAppOptions.GDPR, gdprConsent)
                .setPrivacyFrameworkRequired(AdColonyAppOptions.COPPA, coppaRequired)
                .setPrivacyConsentString(AdColonyAppOptions.COPPA, coppaConsent)
                .setPrivacyFrameworkRequired(AdColonyAppOptions.CCPA, ccpaRequired)
                .setPrivacyConsentString(AdColonyAppOptions.CCPA, ccpaConsent);

        // Configures the SDK with this app id and only this one zone id; requests made later use
        // the same zoneId field.
        AdColony.configure(ba.activity, appOptions, appId,  zoneId);

        // The listener is only created here; no ad is asked for until RequestBannerAd passes it to
        // the SDK.
        listener = new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                // setObject makes the filled view the wrapped object, so the ViewWrapper members
                // used from B4A act on it, while adView keeps the reference that Destroy uses.
                setObject(ad);
                adView = ad;
                // The event is raised only when the B4A code defines a matching sub;
                // raiseEventFromDifferentThread queues it for the main thread, and the null
                // argument list means the sub takes no parameters.
                if (ba.subExists(eventName + "_onrequestfilled")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestfilled",
                            false, null);
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // The listener's default handling runs first, then the B4A event is raised; the
                // zone itself is not passed on.
                super.onRequestNotFilled(zone);
                if (ba.subExists(eventName + "_onrequestnotfilled")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestnotfilled",
                            false, null);
                }
            }

            @Override
            public void onOpened(AdColonyAdView view) {
                super.onOpened(view);
                if (ba.subExists(eventName + "_onopened")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onopened",
                            false, null);
                }
            }

            @Override
            public void onClosed(AdColonyAdView view) {
                super.onClosed(view);
                if (ba.subExists(eventName + "_onclosed")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onclosed",
                            false, null);
                }
            }

            @Override
            public void onClicked(AdColonyAdView view) {
                super.onClicked(view);
                if (ba.subExists(eventName + "_onclicked")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onclicked",
                            false, null);
                }
            }

            @Override
            public void onLeftApplication(AdColonyAdView view) {
                super.onLeftApplication(view);
                if (ba.subExists(eventName + "_onleftapplication")){
                    ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onleftapplication",
                            false, null);
                }
            }
        };
    }
    //endregion

    //region RequestBannerAd(size)
    @SuppressWarnings("unused")
    public void RequestBannerAd(AdColonyAdSize adsize){
        // A new default options object is built for each banner request.
        AdColonyAdOptions adOptions =  new AdColonyAdOptions();
        AdColony.requestAdView(zoneId, listener, adsize , adOptions);
    }
    //endregion

    //region Destroy()
    @SuppressWarnings("unused")
    public void Destroy(){
        // Calling Destroy before any banner has filled does nothing, because adView is still null.
        if (adView != null){
            adView.destroy();
        }
    }
    //endregion

    //region *** Interstitial ***
    @BA.ShortName("AdColonyInterstitial")
    @BA.ActivityObject
    public static class AdColonyInterstitialWrap extends AbsObjectWrapper<AdColonyInterstitial> {
        /**
         * Interstitial listener, created once in InitializeInterstitial2 and reused for every
         * request.
         */
        private AdColonyInterstitialListener listener;
        /**
         * Tracks the ad currently held: set on fill, cleared by Show, and checked by
         * RequestInterstitial to decide whether to ask again.
         */
        private AdColonyInterstitial loadedAd;
        private AdColonyAdOptions adOptions;
        private String eventName;
        private String zoneId;

        public final void InitializeInterstitial(final BA ba, String event, String appId,
                                                 String zoneId, Boolean gdprRequired, String gdprConsent,
                                                 Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent){
            // As with the banner, the lowercased prefix must be stored before the listener can
            // raise any event.
            eventName = event.toLowerCase(BA.cul);
            this.zoneId = zoneId;
            InitializeInterstitial2(ba, event, appId, zoneId, gdprRequired, gdprConsent, coppaRequired, coppaConsent, ccpaRequired, ccpaConsent);

        }

        private void InitializeInterstitial2(final BA ba, String event, String appId,
                                             String zoneId, Boolean gdprRequired, String gdprConsent,
                                             Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent){

            AdColonyAppOptions appOptions = new AdColonyAppOptions()
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, gdprRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.GDPR, gdprConsent)
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.COPPA, coppaRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.COPPA, coppaConsent)
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.CCPA, ccpaRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.CCPA, ccpaConsent);

            AdColony.configure(ba.activity, appOptions, appId,  zoneId);

            // Unlike the banner, one options object is created here and shared by every later
            // interstitial request.
            adOptions = new AdColonyAdOptions();

            listener = new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    // loadedAd is set before the event is raised, so a handler that calls Show
                    // straight away finds the new ad wrapped.
                    loadedAd = ad;
                    setObject(loadedAd);
                    if (ba.subExists(eventName + "_onrequestfilled")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestfilled",
                                false, null);
                    }
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    // A failed fill leaves loadedAd and the wrapped object unchanged, so an ad
                    // from an earlier fill, if any, is still held.
                    if (ba.subExists(eventName + "_onrequestnotfilled")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestnotfilled",
                                false, null);
                    }
                }
                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    if (ba.subExists(eventName + "_onopened")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onopened",
                                false, null);
                    }
                }
                // Only raises the event; loadedAd stays set, and it is RequestInterstitial's
                // isExpired check that later allows a new request.
                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    if (ba.subExists(eventName + "_onexpiring")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onexpiring",
                                false, null);
                    }
                }
            };

        }

        public void RequestInterstitial(){
            // A new request is made only when no ad is held (none has loaded yet, or the last one
            // was shown) or the held one has expired. Calling this again while a valid ad is held
            // does nothing.
            if (loadedAd == null || loadedAd.isExpired()) {
                AdColony.requestInterstitial(zoneId, listener, adOptions);
            }
        }
        /**
         * Call this only after _onrequestfilled has fired, because the wrapped ad stays null until
         * the first fill.
         */
        public void Show(){
            getObject().show();
            // A shown ad is used up but does not count as expired, so it is let go here and the
            // next RequestInterstitial asks for a new one.
            loadedAd = null;
        }

    }
    //endregion

    //region *** RewardedInterstitial ***
    @BA.ShortName("AdColonyRewardedInterstitial")
    @BA.ActivityObject
    public static class AdColonyRewardedInterstitialWrap extends AbsObjectWrapper<AdColonyInterstitial> {
        /**
         * Same layout as the plain interstitial; only the reward listener and the method names
         * differ.
         */
        private AdColonyInterstitialListener listener;
        private AdColonyInterstitial loadedAd;
        private AdColonyAdOptions adOptions;
        private String eventName;
        private String zoneId;

        public final void InitializeRewarded(final BA ba, String event, String appId,
                                             String zoneId, Boolean gdprRequired, String gdprConsent,
                                             Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent){
            // Stored before the reward listener and the interstitial listener are set up, since
            // both build event names from it.
            eventName = event.toLowerCase(BA.cul);
            this.zoneId = zoneId;
            InitializeRewarded2(ba, event, appId, zoneId, gdprRequired, gdprConsent, coppaRequired, coppaConsent, ccpaRequired, ccpaConsent);
        }

        private void InitializeRewarded2(final BA ba, String event, String appId,
                                         String zoneId, Boolean gdprRequired, String gdprConsent,
                                         Boolean coppaRequired, String coppaConsent, Boolean ccpaRequired, String ccpaConsent){

            AdColonyAppOptions appOptions = new AdColonyAppOptions()
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, gdprRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.GDPR, gdprConsent)
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.COPPA, coppaRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.COPPA, coppaConsent)
                    .setPrivacyFrameworkRequired(AdColonyAppOptions.CCPA, ccpaRequired)
                    .setPrivacyConsentString(AdColonyAppOptions.CCPA, ccpaConsent);

            AdColony.configure(ba.activity, appOptions, appId,  zoneId);

            // Created once here and reused by every RequestRewarded call.
            adOptions = new AdColonyAdOptions();

            // The reward listener is registered through a static SDK call, so it is not tied to
            // this object's listener; it raises events under this object's prefix.
            AdColony.setRewardListener(new AdColonyRewardListener(){
                @Override
                public void onReward(AdColonyReward reward) {
                    // Copies the reward into a B4A Map. For example, a reward of 10 named "coins"
                    // reaches the sub as a map with RewardAmount 10, RewardName "coins", the zone
                    // id and the Success flag.
                    Map rewardMap = new Map();
                    rewardMap.Initialize();
                    rewardMap.Put("RewardAmount", reward.getRewardAmount());
                    rewardMap.Put("RewardName", reward.getRewardName());
                    rewardMap.Put("ZoneID", reward.getZoneID());
                    rewardMap.Put("Success", reward.success());
                    if (ba.subExists(eventName + "_onreward")){
                        // The map is passed as the single argument, so the _onreward sub has to
                        // take one Map parameter.
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onreward",
                                false, new Object[] {rewardMap});
                    }
                }
            }) ;

            listener = new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    // As in the plain interstitial, the ad is held and wrapped before the fill
                    // event is raised.
                    loadedAd = ad;
                    setObject(loadedAd);
                    if (ba.subExists(eventName + "_onrequestfilled")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestfilled",
                                false, null);
                    }
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    // A failed fill leaves any previously held ad in place.
                    if (ba.subExists(eventName + "_onrequestnotfilled")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onrequestnotfilled",
                                false, null);
                    }
                }
                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    if (ba.subExists(eventName + "_onopened")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onopened",
                                false, null);
                    }
                }
                // Only raises the event; the expired ad is replaced the next time RequestRewarded
                // finds isExpired true.
                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    if (ba.subExists(eventName + "_onexpiring")){
                        ba.raiseEventFromDifferentThread(null, null, 0,eventName + "_onexpiring",
                                false, null);
                    }
                }
            };

        }

        public void RequestRewarded(){
            // Same rule as RequestInterstitial: a new request is made only when no ad is held or
            // the held one has expired.
            if (loadedAd == null || loadedAd.isExpired()) {
                AdColony.requestInterstitial(zoneId, listener, adOptions);
            }
        }

        public void Show(){
            // getObject returns the ad from the latest fill, so Show should be called only after
            // _onrequestfilled has fired.
            getObject().show();
            // As with the plain interstitial, the shown ad is let go so that RequestRewarded asks
            // for a new one.
            loadedAd = null;
        }

    }
    //endregion

}
