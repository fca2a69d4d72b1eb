/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * The inbox here is empty: no message is ever made.
 */
package com.moengage.inbox.core.model

class InboxMessage(
    val textContent: TextContent,
    val isClicked: Boolean,
    val receivedTime: String?,
    val mediaContent: MediaContent?
)

class TextContent(val title: String, val summary: String, val message: String)

class MediaContent(val url: String)
