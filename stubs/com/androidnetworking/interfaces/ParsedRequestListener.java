/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves; written
 * from the app's calls.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;



public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
