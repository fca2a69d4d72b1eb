/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * The list that hosts an InboxAdapter's rows; a row reports its click to it.
 */
package com.moengage.inbox.ui.adapter;

import com.moengage.inbox.core.model.InboxMessage;

public interface InboxListAdapter {

    void onItemClicked(int position, InboxMessage inboxMessage);
}
