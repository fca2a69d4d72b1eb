/*
 * Holds one ProductItem together with one ProductReturnModel; both fields start null and are
 * changed only through the setters, which accept any value without checks.
 */
package com.evrelix.evrelix.model;

public class ProductItemWithReturn {
    private ProductItem productItem;
    private ProductReturnModel productReturnModel;

    public ProductItem getProductItem() {
        return productItem;
    }

    public void setProductItem(ProductItem productItem) {
        this.productItem = productItem;
    }

    public ProductReturnModel getProductReturnModel() {
        return productReturnModel;
    }

    public void setProductReturnModel(ProductReturnModel productReturnModel) {
        this.productReturnModel = productReturnModel;
    }
}
