/*
 * Stand-in for the Zendesk messaging SDK, which no registry here serves; written from the app's calls.
 * Support service: no chat service is reached.
 */
package zendesk.android.pageviewevents

data class PageView(val pageTitle: String, val url: String)
