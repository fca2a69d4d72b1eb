package com.evrelix.evrelix.vissi.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EinsteinProductRequest {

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
     * Product description model, used for product info and metadata
     */
    @SerializedName("product")
    @Expose
    public EinsteinProductRequestProduct product;


    /**
     * Wraps a single product id; the id is sent as both id and sku, and altId and altIdType go out
     * as empty strings.
     */
    public EinsteinProductRequest(String userId, String realm, String cookieId, String productId) {
        this.userId = userId;
        this.realm = realm;
        this.cookieId = cookieId;
        // Built with productId even when it is null, so product is never null after construction.
        product = new EinsteinProductRequestProduct(productId,"","",productId);
    }


}
