/*
 * Request body for a social-login sign-in, carrying the login and client id under the Jackson keys
 * "login" and "client_id".
 */
package com.evrelix.evrelix.model.sociallogin;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class SocialLoginSignInRequest extends JSONObject {

    @JsonProperty("client_id")
    String clientID;
    @JsonProperty("login")
    String login;

    /**
     * Only code in this package, such as SocialLoginManager, can create it.
     */
    SocialLoginSignInRequest() {}

}
