/*
 * Single no-argument callback for a wishlist response, carrying no payload.
 */
package com.evrelix.evrelix.interfaces;

public interface WishlistListener {
    void onWishlistResponse();
}
