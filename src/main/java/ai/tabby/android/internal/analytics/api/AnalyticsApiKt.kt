@file:JvmName("AnalyticsApiKt")

package ai.tabby.android.internal.analytics.api

import ai.tabby.android.internal.di.ApiResolver

// Looked up once among the registered APIs on first access.
val analyticsApi: AnalyticsApi by lazy {
    (ApiResolver.apis[AnalyticsApi::class] ?: throw Exception("Api was not registered.")) as AnalyticsApi
}
