/*
 * Dialog button handler that keeps a reference to its BillingSetupListener owner but does nothing
 * when clicked.
 */
package com.garvenix.gawsimulator;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {

    final BillingSetupListener owner;

    DialogCloseListener(BillingSetupListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
