/*
 * Sign-in callbacks: onPreExecute before the request, then a SigninResponse with a pager flag on
 * success, or an ANError on failure.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;
import com.evrelix.evrelix.model.SigninResponse;

public interface SignInResponseListener {
    void onResponseSuccess(SigninResponse out, boolean isPagerCalled);

    void onPreExecute();

    void onResponseError(ANError anError);

    /**
     * Has a default empty body, so implementers override it only if they react to the guest basket
     * migration finishing.
     */
    default void onMigrateGuestBasketToUserBasketComplete() {

    }

}
