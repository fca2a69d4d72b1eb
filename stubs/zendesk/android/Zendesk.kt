/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 */
package zendesk.android

import zendesk.android.messaging.Messaging
import zendesk.android.pageviewevents.PageView

class Zendesk private constructor() {

    val messaging: Messaging = Messaging()

    /**
     * The page view is accepted and dropped, and success reported. The callbacks are Kotlin function
     * types, so Java lambdas for them return Unit.INSTANCE.
     */
    fun sendPageView(pageView: PageView, successCallback: (Unit) -> Unit, failureCallback: (Throwable) -> Unit) {
        // failureCallback is never called, so no caller's failure path ever runs here.
        successCallback(Unit)
    }

    companion object {
        private val instance = Zendesk()

        @JvmStatic
        fun getInstance(): Zendesk = instance
    }
}
