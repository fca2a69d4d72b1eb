/*
 * Serializable enum with two buy states, OFFERED and PAID, encoded by constant name.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
public enum class MessageActionBuyState {
    OFFERED,
    PAID,
}
