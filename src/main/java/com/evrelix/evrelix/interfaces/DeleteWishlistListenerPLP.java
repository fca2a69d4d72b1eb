/*
 * Reports a wishlist delete outcome: success with category and position, or failure as text or
 * ANError.
 */
package com.evrelix.evrelix.interfaces;

import com.androidnetworking.error.ANError;

public interface DeleteWishlistListenerPLP {
    void wishlistDeletedSuccess(boolean status, String categoryId, int position);

    void wishlistDeletedFailure(String error);

    void wishlistDeletedFailureAnError(ANError error);
}
