/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves; written
 * from the app's calls.
 */
package com.androidnetworking.common;

/** The builder calls APIClient makes on a request builder it is handed. */
public interface RequestBuilder {

    RequestBuilder setPriority(Priority priority);

    RequestBuilder setTag(Object tag);

    RequestBuilder addHeaders(String key, String value);

    RequestBuilder addQueryParameter(String key, String value);
}
