/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 */
package zendesk.android.messaging

import android.content.Context
import android.content.Intent

class Messaging internal constructor() {

    /** Opens the messaging screen; there is no chat service behind it. */
    fun showMessaging(context: Context) {
        context.startActivity(Intent(context, MessagingActivity::class.java))
    }
}
