/*
 * Callbacks for an add-to-wishlist request: a success flag with a status code, a failure message,
 * or an ANError.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;

public interface AddWishlistListener {
    void wishlistAddedSuccess(boolean success, int statesCode);

    void wishlistAddedFailure(String message);
    void wishlistAddedFailureAnError(ANError anError);
}
