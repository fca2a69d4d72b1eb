/*
 * Stand-in for the Adjust Criteo plugin (adjust-android-criteo), which no registry here serves; written
 * from the app's calls. Ad service: the Adjust events (adjust-android is real) are left as the app
 * built them; nothing is added for Criteo.
 */
package com.adjust.sdk.criteo;

public class CriteoProduct {

    private final float price;
    private final int quantity;
    private final String productId;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }
}
