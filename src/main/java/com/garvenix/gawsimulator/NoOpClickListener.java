/*
 * Dialog button handler whose onClick does nothing, for buttons that need no action beyond being
 * pressed.
 */
package com.garvenix.gawsimulator;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
