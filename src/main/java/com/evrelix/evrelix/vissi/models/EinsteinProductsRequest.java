package com.evrelix.evrelix.vissi.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EinsteinProductsRequest {

    /**
     * User id of the requester
     */
    @SerializedName("userId")
    @Expose
    public String userId;

    /**
     * Realm for tenancy
     */
    @SerializedName("realm")
    @Expose
    public String realm;


    /**
     * Cookie id used for looking up session
     */
    @SerializedName("cookieId")
    @Expose
    public String cookieId;

    /**
     * Product description models, used for product info and metadata
     */
    @SerializedName("products")
    @Expose
    public List<EinsteinProductRequestProduct> products;

    /**
     * Same fields as EinsteinProductRequest, but the product goes in a one-element list under
     * "products".
     */
    public EinsteinProductsRequest(String userId, String realm, String cookieId, String productId) {
        this.userId = userId;
        this.realm = realm;
        this.cookieId = cookieId;
        List<EinsteinProductRequestProduct> productsNew = new ArrayList<>();
        // The id doubles as the sku, with empty alternate id fields, matching the single-product
        // request.
        productsNew.add(new EinsteinProductRequestProduct(productId,"","",productId));
        products = productsNew;
    }
}
