/*
 * Static factories that build the two social-login request objects by writing their
 * package-private fields directly; those classes have no setters, so code outside this package
 * gets such requests only through here.
 */
package com.evrelix.evrelix.model.sociallogin;

public class SocialLoginManager {

    public static SocialLoginSignInRequest getSocialLoginSignInRequest(String login, String clientID){

        SocialLoginSignInRequest request = new SocialLoginSignInRequest();

        request.clientID = clientID;
        request.login = login;

        return request;
    }

    /**
     * Arguments come as provider id, external id, then email, which is not the order the fields
     * are declared in.
     */
    public static SocialLoginRegisterRequest getSocialLoginRegisterRequest(String authenticationProviderId, String externalId, String email){

        SocialLoginRegisterRequest request = new SocialLoginRegisterRequest();

        request.authenticationProviderId = authenticationProviderId;
        request.email = email;
        request.externalId = externalId;

        return request;
    }
}
