/*
 * Forwards every system UI visibility change to the activity's refreshSystemUi and ignores the
 * visibility flags passed in.
 */
package com.garvenix.gawsimulator;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final MainActivity activity;
    SystemUiVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        this.activity.refreshSystemUi();
    }
}
