package zendesk.messaging.android.internal.conversationscreen.waittimebanner

/**
 * Data model for response time range.
 */
internal data class ResponseTime(
    val lower: Long,
    val upper: Long
)
