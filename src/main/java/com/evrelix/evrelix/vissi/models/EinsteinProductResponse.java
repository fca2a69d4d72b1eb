/*
 * Gson model of a recommendation response, holding the returned products read from its recs array.
 */
package com.evrelix.evrelix.vissi.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EinsteinProductResponse {

    @SerializedName("recs")
    @Expose
    public List<EinsteinProduct> recs;


}
