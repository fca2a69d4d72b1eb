/*
 * The four HTTP verbs a request can be sent with.
 */
package com.evrelix.evrelix.utils;

public enum APIMethod {

    GET,
    POST,
    PUT,
    DELETE
}
