/*
 * Callbacks for a JWT refresh request: success with no payload, or failure with an ANError.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;

public interface JWTRefreshTokenResponseListener {
    void onJWTTokenSuccess();

    void onJWTTokenError(ANError anError);
}
