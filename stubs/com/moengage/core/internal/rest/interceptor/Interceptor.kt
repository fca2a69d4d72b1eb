/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * Only named as a type by the in-tree core/internal/rest/Request.kt.
 */
package com.moengage.core.internal.rest.interceptor

interface Interceptor
