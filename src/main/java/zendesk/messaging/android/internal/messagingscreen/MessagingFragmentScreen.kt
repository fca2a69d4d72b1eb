/*
 * Sealed set of screen variants: a conversation list, one conversation, or a failure holding its
 * error; exhaustive `when` must cover all three.
 */
package zendesk.messaging.android.internal.messagingscreen

internal sealed interface MessagingFragmentScreen {
    data object ConversationListFragmentScreen : MessagingFragmentScreen
    /**
     * Both identifiers default to null, so an instance may carry either, both or neither.
     */
    data class ConversationFragmentScreen(
        val conversationId: String? = null,
        val proactiveId: Int? = null
    ) : MessagingFragmentScreen
    data class FailedResolvedFragmentScreen(val error: Throwable) : MessagingFragmentScreen
}
