/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves; written
 * from the app's calls. Requests go out over OkHttp (see ANRequest).
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Called once by the application; requests keep the default OkHttp client. */
    public static void initialize(Context context) {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url, "POST");
    }

    public static ANRequest.PostRequestBuilder delete(String url) {
        return new ANRequest.PostRequestBuilder(url, "DELETE");
    }

    public static ANRequest.PostRequestBuilder patch(String url) {
        return new ANRequest.PostRequestBuilder(url, "PATCH");
    }
}
