package com.billing;

/**
 * Stand-in for the billing library: told when setup has finished.
 */
public interface OnSetupFinishedListener {

    void onSetupFinished(BillingResult result);
}
