/*
 * Handles the end of billing setup by asking the activity's billing helper to report existing
 * purchases to the activity's purchase listener. A failed setup is only logged, and the query is
 * still tried. If the query throws IllegalStateException, an alert dialog about demo mode is shown
 * instead.
 */
package com.garvenix.gawsimulator;

import android.app.AlertDialog;
import android.util.Log;

import com.billing.BillingResult;
import com.billing.OnSetupFinishedListener;

class BillingSetupListener implements OnSetupFinishedListener {
    final MainActivity activity;

    BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Log.i("GAWSimulator", "Error setting up In App Purchasing.\n" + result);
        }
        // Nothing at all is queried or shown when the activity has no billing helper.
        if (this.activity.billingHelper != null) {
            try {
                this.activity.billingHelper.queryPurchases(this.activity.purchaseQueryListener);
            } catch (IllegalStateException e) {
                Log.i("GAWSimulator", "Unable to verify app purchases. Defaulting to DEMO mode!");
                new AlertDialog.Builder(this.activity).setTitle("Defaulting to DEMO mode!").setMessage("Unable to verify in app purchases.").setPositiveButton(android.R.string.yes, new DialogCloseListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        }
    }
}
