package com.billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing library, which is not rebuilt here. It answers unpaid: nothing is
 * owned and every purchase flow fails. Only a test's own call to recordPurchase or failSetup
 * changes that.
 */
public class BillingHelper {

    private final Map<String, Purchase> owned = new HashMap<String, Purchase>();
    private boolean setupFails = false;
    private boolean setupDone = false;

    public void startSetup(OnSetupFinishedListener listener) {
        setupDone = !setupFails;
        listener.onSetupFinished(setupDone ? new BillingResult(0, "Setup successful.")
                : new BillingResult(3, "Billing service unavailable on device."));
    }

    /**
     * @throws IllegalStateException when setup has not succeeded
     */
    public void queryPurchases(InventoryQueryListener listener) {
        if (!setupDone) {
            throw new IllegalStateException("Billing helper is not set up.");
        }
        listener.onInventoryQueried(new BillingResult(0, "Inventory refresh successful."), new Inventory(owned));
    }

    public void launchPurchaseFlow(String sku, String payload, PurchaseListener listener) {
        listener.onPurchaseFinished(new BillingResult(3, "Billing unavailable, " + sku + " was not bought."), null);
    }

    public void consume(Purchase purchase, ConsumeListener listener) {
        owned.remove(purchase.getSku());
        listener.onConsumeFinished(purchase, new BillingResult(0, "Successful consume of sku " + purchase.getSku()));
    }

    /**
     * For tests only: records the SKU as owned, bought with the given payload.
     */
    public void recordPurchase(String sku, String payload) throws JSONException {
        String info = new JSONObject().put("productId", sku).put("developerPayload", payload).toString();
        owned.put(sku, new Purchase(sku, info));
    }

    /**
     * For tests only: every later setup fails.
     */
    public void failSetup() {
        setupFails = true;
    }
}
