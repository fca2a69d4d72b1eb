/*
 * Single-method callback type that hands a token string to its implementer.
 */
package com.evrelix.evrelix.fastnetworking.jackson.apiclinet;

public interface RefreshTokenListener {
    void TokenRefresh(String token);
}
