package com.billing;

/**
 * Stand-in for the billing library: told how a purchase flow ended.
 */
public interface PurchaseListener {

    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
