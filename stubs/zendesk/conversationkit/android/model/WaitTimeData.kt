/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 * Only named by the in-tree WaitTimeDataResponse.kt (the object under its "data" key); nothing reads
 * a field of it.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
internal class WaitTimeData
