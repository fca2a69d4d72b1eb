/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 */
package zendesk.android.messaging

import android.content.Context

class Messaging internal constructor() {

    /** There is no chat service to open, so nothing is shown. */
    fun showMessaging(context: Context) {
    }
}
