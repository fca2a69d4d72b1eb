/*
 * Gson filter block nested under "filters" in the request body; fields left null are omitted.
 */
package com.evrelix.evrelix.argoid;

import com.google.gson.annotations.SerializedName;

public class Filters {

    @SerializedName("brand")
    String brand;

    @SerializedName("category")
    String category;

    @SerializedName("priceType")
    String priceType;

    /**
     * transient makes Gson skip this field on both write and read.
     */
    @SerializedName("other")
    transient String other;

}
