/*
 * Sign-up callbacks carrying no payload on success and an ANError on failure.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;

public interface SignUpResponseListener {
    void onSignUpResponseSuccess();

    void onSignUpResponseError(ANError anError);
}
