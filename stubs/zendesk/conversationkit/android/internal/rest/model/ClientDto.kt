/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 * Only named by the in-tree LogoutRequestBody.kt; nothing reads a field of it.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal class ClientDto
