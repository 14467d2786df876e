// Stand-in for the AdColony SDK's interstitial (an ad service): show plays it at once, expire stands
// for its lifetime running out.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        return expired;
    }

    /** A shown ad is used up. */
    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        listener.onOpened(this);
        AdColony.reward(zoneId);
        listener.onClosed(this);
        return true;
    }

    public void expire() {
        expired = true;
        listener.onExpiring(this);
    }
}
