// Stand-in for the AdColony SDK's banner view (an ad service): performClick stands for the person tapping it.
package com.adcolony.sdk;

public class AdColonyAdView {
    private final String zoneId;
    private final AdColonyAdSize adSize;
    private final AdColonyAdViewListener listener;
    private boolean destroyed;

    AdColonyAdView(String zoneId, AdColonyAdSize adSize, AdColonyAdViewListener listener) {
        this.zoneId = zoneId;
        this.adSize = adSize;
        this.listener = listener;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AdColonyAdSize getAdSize() {
        return adSize;
    }

    public void destroy() {
        destroyed = true;
    }

    public void performClick() {
        if (destroyed) {
            return;
        }
        listener.onClicked(this);
        listener.onOpened(this);
        listener.onLeftApplication(this);
        listener.onClosed(this);
    }
}
