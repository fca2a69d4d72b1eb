/*
 * Single entry point through which analytics events are sent.
 */
package ai.tabby.android.internal.analytics.api

interface SegmentAnalytics {
    fun sendEvent(event: Event)
}
