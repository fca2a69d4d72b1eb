/*
 * Callbacks for a wishlist delete request: a success flag with a status code, a failure message,
 * or an ANError.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;

public interface DeleteWishlistListener {
    void wishlistDeletedSuccess(boolean success, int statesCode);

    void wishlistDeletedFailure(String message);
    void wishlistDeletedFailureAnError(ANError anError);
}
