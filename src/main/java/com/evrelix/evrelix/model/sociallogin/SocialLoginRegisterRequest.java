/*
 * Request body for registering through a social login, with provider id, email and external id
 * mapped by Jackson to snake_case keys.
 */
package com.evrelix.evrelix.model.sociallogin;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

public class SocialLoginRegisterRequest extends JSONObject {

    @JsonProperty("authentication_provider_id")
    String authenticationProviderId;
    @JsonProperty("email")
    String email;
    @JsonProperty("external_id")
    String externalId;

    /**
     * Package-private, so instances are created by SocialLoginManager.
     */
    SocialLoginRegisterRequest() {}

}
