/*
 * Pairs a product id with a product item id, and judges equality and the hash code by the product
 * id alone, so a set or map of these keeps one entry per product.
 */
package com.evrelix.evrelix.model;

import java.util.Objects;

public class WishlistIds {
    private String productId,productIttemId;

    public WishlistIds(String productId, String productIttemId) {
        this.productId = productId;
        this.productIttemId = productIttemId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductIttemId() {
        return productIttemId;
    }

    public void setProductIttemId(String productIttemId) {
        this.productIttemId = productIttemId;
    }

    /**
     * For example, ("A", "1") equals ("A", "2"), and ("A", "1") differs from ("B", "1"); hashCode
     * uses the same single field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WishlistIds that = (WishlistIds) o;
        return Objects.equals(productId, that.productId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId);
    }
}
