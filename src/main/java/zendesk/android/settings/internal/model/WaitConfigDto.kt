/*
 * Describes wait-time and queue settings decoded from JSON keys that match the property names,
 * where each value may be JSON null.
 */
package zendesk.android.settings.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with the default Json settings a key missing from the input makes
 * decoding fail.
 */
@Serializable
internal data class WaitConfigDto(
    @SerialName("waitTimeEnabled") val waitTimeEnabled: Boolean?,
    @SerialName("queuePositionEnabled") val queuePositionEnabled: Boolean?,
    @SerialName("onlyDecreasingQueue") val onlyDecreasingQueue: Boolean?,
    @SerialName("waitTimeOverride") val waitTimeOverride: Int?,
    @SerialName("queuePollingInterval") val queuePollingInterval: Int?,
)
