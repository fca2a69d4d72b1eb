package com.evrelix.evrelix.auth;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Signing out: DELETE of the customer's token at customers/auth; the answer's HTTP code tells
 * whether the token was invalidated (204).
 */
public interface AuthApiService {
    @DELETE
    Single<Response<Void>> deleteAuth(@Url String url, @Header("Authorization") String authorization);
}
