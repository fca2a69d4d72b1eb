/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 * The messaging screen showMessaging opens; with no chat service behind it, it stays empty.
 */
package zendesk.android.messaging

import android.app.Activity

class MessagingActivity : Activity()
