package com.billing;

/**
 * Stand-in for the billing library: told what a purchase query found.
 */
public interface InventoryQueryListener {

    void onInventoryQueried(BillingResult result, Inventory inventory);
}
