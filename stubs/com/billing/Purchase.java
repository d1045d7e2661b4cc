package com.billing;

/**
 * Stand-in for the billing library: an owned item and the purchase info that came with it.
 */
public class Purchase {

    private final String sku;
    private final String info;

    public Purchase(String sku, String info) {
        this.sku = sku;
        this.info = info;
    }

    public String getSku() {
        return sku;
    }

    public String getInfo() {
        return info;
    }
}
