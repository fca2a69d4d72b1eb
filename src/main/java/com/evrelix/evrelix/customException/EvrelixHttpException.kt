package com.evrelix.evrelix.customException

/**
 * Exception representing an HTTP error response.
 * @param code     HTTP status code (e.g. 401, 503)
 * @param errorBody Raw error body string from the response
 */
class EvrelixHttpException(
    val code: Int,
    val errorBody: String
) : Exception("HTTP $code: $errorBody")
