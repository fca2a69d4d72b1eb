package com.evrelix.evrelix.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of a typed answer; a subclass fixes the payload type T (e.g. JWTAuthToken.ResponseEventMst)
 * so that it is known when the answer is read. No field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response<T> {
}
