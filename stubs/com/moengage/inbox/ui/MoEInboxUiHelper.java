/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * Keeps the adapter that InboxActivity draws the inbox rows with.
 */
package com.moengage.inbox.ui;

import com.moengage.inbox.ui.adapter.InboxAdapter;

public class MoEInboxUiHelper {

    private static final MoEInboxUiHelper INSTANCE = new MoEInboxUiHelper();
    private InboxAdapter inboxAdapter;

    public static MoEInboxUiHelper getInstance() {
        return INSTANCE;
    }

    public void setInboxAdapter(InboxAdapter inboxAdapter) {
        this.inboxAdapter = inboxAdapter;
    }

    public InboxAdapter getInboxAdapter() {
        return inboxAdapter;
    }
}
