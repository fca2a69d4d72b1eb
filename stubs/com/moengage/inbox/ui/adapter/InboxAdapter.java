/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * The rows of the inbox list, as an app supplies them.
 */
package com.moengage.inbox.ui.adapter;

import android.view.ViewGroup;

import com.moengage.inbox.core.model.InboxMessage;

public abstract class InboxAdapter {

    public abstract int getItemViewType(int position, InboxMessage inboxMessage);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position, InboxMessage inboxMessage,
                                          InboxListAdapter inboxListAdapter);

    public abstract long getItemId(int position);
}
