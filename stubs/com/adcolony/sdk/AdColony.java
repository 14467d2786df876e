// Stand-in for the AdColony SDK (an ad service), with no network: a zone configured for the app
// is filled at once, any other zone is not.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
    private static final Set<String> zones = new HashSet<String>();
    private static final HashMap<String, AdColonyReward> zoneRewards = new HashMap<String, AdColonyReward>();
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    public static boolean configure(Object activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        if (activity == null || appId == null || appId.isEmpty()) {
            return false;
        }
        appOptions = options;
        for (String zoneId : zoneIds) {
            zones.add(zoneId);
        }
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size,
                                     AdColonyAdOptions options) {
        if (zones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyAdView(zoneId, size, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
                                           AdColonyAdOptions options) {
        if (zones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    /** Stand-in only: the zone's reward as set on the AdColony dashboard; such a zone is rewarded. */
    public static void setZoneReward(String zoneId, String rewardName, int rewardAmount) {
        zoneRewards.put(zoneId, new AdColonyReward(rewardAmount, rewardName, zoneId, true));
    }

    /** Gives the zone's reward, if it has one, to the registered reward listener. */
    static void reward(String zoneId) {
        AdColonyReward reward = zoneRewards.get(zoneId);
        if (reward != null && rewardListener != null) {
            rewardListener.onReward(reward);
        }
    }
}
