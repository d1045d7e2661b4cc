package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen ad. There is no ad network, so a loaded ad has nothing
 * to show: show() reports it closed at once through the listener's onAdClosed().
 */
public class InterstitialAd {

    private AdListener listener;
    private boolean loaded = false;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public void show() {
        if (loaded && listener != null) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
