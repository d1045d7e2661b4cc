package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener. onAdClosed() is called when a full-screen ad closes.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
