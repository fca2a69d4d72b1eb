/*
 * Intercepts each OkHttp call to log the URL, method, headers with x-api-key masked, request body,
 * response code, headers and body. The log goes to Log.i under the VueSDK tag only when
 * DebugConfig enables logging. The request is passed to chain.proceed unchanged, and only the
 * logged copy of its headers is altered.
 */
package com.mivonia.vuesdk.obscure.network

import android.util.Log

import com.mivonia.vuesdk.obscure.util.DebugConfig

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

internal class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val buildLog = StringBuilder()
        buildLog.append("Request URL: ${request.url} \n")
        buildLog.append("Request Method: ${request.method} \n")
        // The API key must not end up in the log
        val loggedHeaders = request.headers.let { headers ->
            if (headers["x-api-key"] != null) headers.newBuilder().set("x-api-key", "<redacted>").build() else headers
        }
        buildLog.append("Request Headers: ${loggedHeaders} \n")
        // The body is copied into a separate Buffer for logging, and the request object is not
        // modified.
        buildLog.append("Request Body: ${request.body?.let { body ->
            body.let {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            }
        }} \n")

        // The whole log is built on every call, even when logging is off; only the Log.i call is
        // gated.
        val response: Response = chain.proceed(request)

        buildLog.append(" \nResponse Code: ${response.code} \n")
        buildLog.append("Response Headers: ${response.headers} \n")
        // request(Long.MAX_VALUE) buffers the whole response body. Reading a clone of that buffer
        // leaves the original intact, so the caller can still read the body.
        buildLog.append("Response Body: ${response.body?.let { body ->
            body.source().run {
                request(Long.MAX_VALUE)
                buffer.clone().readUtf8()
            }
        }}")

        val message = buildLog.toString()
        if (DebugConfig.isLoggingEnabled) {
            Log.i("VueSDK", message)
        }
        return response
    }
}
