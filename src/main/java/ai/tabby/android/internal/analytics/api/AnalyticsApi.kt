/*
 * Exposes the Segment analytics sender as an API other components depend on.
 */
package ai.tabby.android.internal.analytics.api

import ai.tabby.android.internal.di.Api

interface AnalyticsApi : Api {
    val segmentAnalytics: SegmentAnalytics
}
