package zendesk.messaging.android.internal.conversationscreen.waittimebanner

/**
 * Represents the state of the wait time banner within the conversation screen.
 */
internal sealed class WaitTimeBannerState {

    /**
     * The Wait Time Banner is visible
     */
    internal data class Queued(val responseTime: ResponseTime) : WaitTimeBannerState()

    /**
     * The Wait Time Banner is not visible
     */
    data object Cleared : WaitTimeBannerState()

    /**
     * The conversation has been assigned to an agent
     */
    data object Assigned : WaitTimeBannerState()
}
