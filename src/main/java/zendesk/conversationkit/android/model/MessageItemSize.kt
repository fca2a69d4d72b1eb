/*
 * Serializable enum with two item sizes, COMPACT and LARGE, encoded by constant name.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
public enum class MessageItemSize {
    COMPACT,
    LARGE
}
