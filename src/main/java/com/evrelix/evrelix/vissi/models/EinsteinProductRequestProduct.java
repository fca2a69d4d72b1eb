/*
 * Gson model of one product reference sent in a recommendation request, each field written under
 * its serialized name.
 */
package com.evrelix.evrelix.vissi.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EinsteinProductRequestProduct {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("altId")
    @Expose
    public String altId;

    @SerializedName("altIdType")
    @Expose
    public String altIdType;

    @SerializedName("sku")
    @Expose
    public String sku;

    /**
     * The request constructors pass the product id as both id and sku, with empty altId and
     * altIdType.
     */
    public EinsteinProductRequestProduct(String id, String altId, String altIdType, String sku) {
        this.id = id;
        this.altId = altId;
        this.altIdType = altIdType;
        this.sku = sku;
    }
}
