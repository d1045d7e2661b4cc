/*
 * Dialog button handler that keeps a reference to MainActivity but takes no action when a button
 * is clicked.
 */
package com.garvenix.gawsimulator;

import android.content.DialogInterface;

class MainDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
