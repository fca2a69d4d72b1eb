/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves; written
 * from the app's calls.
 */
package com.androidnetworking.common;

public final class ANConstants {

    /** The error detail of a request that got no answer. */
    public static final String CONNECTION_ERROR = "connectionError";

    private ANConstants() {
    }
}
