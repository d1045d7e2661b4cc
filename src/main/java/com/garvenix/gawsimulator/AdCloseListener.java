/*
 * Ad listener that, when an ad is closed, calls the activity's ad-closed handler first and then
 * starts its simulation.
 */
package com.garvenix.gawsimulator;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final MainActivity activity;

    AdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.handleAdClosed();
        this.activity.simulate();
    }
}
