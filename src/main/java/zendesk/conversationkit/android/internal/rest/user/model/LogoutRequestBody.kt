/*
 * Request body for logging out, carrying only the client description.
 */
package zendesk.conversationkit.android.internal.rest.user.model

import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.internal.rest.model.ClientDto

/**
 * kotlinx.serialization encodes this as an object with a single "client" field.
 */
@Serializable
internal data class LogoutRequestBody(
    val client: ClientDto
)
