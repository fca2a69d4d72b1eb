/*
 * Holds a token answer read by Gson: each annotation ties a JSON key to the field of the same
 * name, and the class offers getters only, with no setters or constructor.
 */
package com.evrelix.evrelix.auth.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the guest token call (SLAS token: access_token, refresh_token, customer_id).
 */
public class AccessTokenResponse {

    /**
     * A key missing from the JSON leaves its field null, so callers of each getter must expect
     * null.
     */
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("refresh_token")
    private String refresh_token;
    @SerializedName("customer_id")
    private String customer_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
