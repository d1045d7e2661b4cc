package com.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing library: the purchases owned when the query ran, by SKU.
 */
public class Inventory {

    private final Map<String, Purchase> purchases;

    Inventory(Map<String, Purchase> owned) {
        purchases = new HashMap<String, Purchase>(owned);
    }

    /**
     * @return the purchase of the given SKU, or null when it is not owned
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
