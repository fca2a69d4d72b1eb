/*
 * Maps the "data" key of a serialized object onto a WaitTimeData value using kotlinx
 * serialization.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WaitTimeDataResponse(@SerialName("data") val waitTimeData: WaitTimeData)
