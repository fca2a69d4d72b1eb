/*
 * Gson model of one field/value pair, serialized as vissiField and vissiValue, sent as an extra
 * query parameter.
 */
package com.evrelix.evrelix.vissi.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationQueryParam {

    @SerializedName("vissiField")
    @Expose
    public String vissiField;

    @SerializedName("vissiValue")
    @Expose
    public String vissiValue;
}
