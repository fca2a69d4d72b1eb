// Stands in for the Tabby SDK's SegmentAnalyticsImpl (not served here); written from SegmentAnalyticsImpl_Factory.
// A plain analytics stand-in: events are accepted and dropped, nothing is sent anywhere.
package ai.tabby.android.internal.analytics.impl

import ai.tabby.android.internal.analytics.api.Event
import ai.tabby.android.internal.analytics.api.SegmentAnalytics
import ai.tabby.android.internal.analytics.impl.network.AnalyticsService
import ai.tabby.android.internal.logger.TabbyLogger

class SegmentAnalyticsImpl(
    private val service: AnalyticsService,
    private val logger: TabbyLogger,
    private val apiKey: String,
) : SegmentAnalytics {
    override fun sendEvent(event: Event) {
    }
}
