// Stand-in for the AdColony SDK's interstitial (an ad service): show plays it at once, expire stands
// for its lifetime running out.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean expired;
    private boolean shown;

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

    /** A shown ad is used up, though it does not count as expired. */
    public boolean show() {
        if (expired || shown) {
            return false;
        }
        shown = true;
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
