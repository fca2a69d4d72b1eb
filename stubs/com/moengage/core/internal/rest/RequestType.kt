/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * The HTTP method of the in-tree Request.kt.
 */
package com.moengage.core.internal.rest

enum class RequestType {
    GET,
    POST
}
