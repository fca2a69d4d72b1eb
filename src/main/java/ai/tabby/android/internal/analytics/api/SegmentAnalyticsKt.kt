/*
 * Takes the sender from the registered analytics API once, on first access.
 */
@file:JvmName("SegmentAnalyticsKt")

package ai.tabby.android.internal.analytics.api

val segmentAnalytics: SegmentAnalytics by lazy {
    analyticsApi.segmentAnalytics
}
