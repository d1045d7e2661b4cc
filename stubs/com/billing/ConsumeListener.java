package com.billing;

/**
 * Stand-in for the billing library: told how consuming a purchase ended.
 */
public interface ConsumeListener {

    void onConsumeFinished(Purchase purchase, BillingResult result);
}
