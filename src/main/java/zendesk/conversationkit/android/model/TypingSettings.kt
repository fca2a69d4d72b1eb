/*
 * Serializable data class holding a single flag for whether typing is enabled.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
public data class TypingSettings(val enabled: Boolean)
