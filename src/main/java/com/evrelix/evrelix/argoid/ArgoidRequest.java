/*
 * Gson body for a recommendation request, filled field by field by ArgoidManager.getArgoidRequest.
 * Null fields are left out of the JSON.
 */
package com.evrelix.evrelix.argoid;

import com.google.gson.annotations.SerializedName;

public class ArgoidRequest {
    @SerializedName("appSource")
    String appSource;

    @SerializedName("userIds")
    UserIds userIds;

    @SerializedName("country")
    String country;

    @SerializedName("numberOfRecommendations")
    int numberOfRecommendations;

    @SerializedName("filters")
    Filters filters;

}
