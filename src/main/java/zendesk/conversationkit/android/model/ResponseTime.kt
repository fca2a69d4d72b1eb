package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/** Time range for an item */
@Serializable
public data class ResponseTime(
    /** The upper limit of the range */
    val upper: Int,
    /** The lower limit of the range */
    val lower: Int,
    /** The single point value of the range */
    val value: Int,
)
