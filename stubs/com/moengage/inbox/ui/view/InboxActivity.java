/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 * The inbox screen: the messages (none here, as no campaign server is reached) drawn through the
 * adapter the app set on MoEInboxUiHelper, and a line saying when there are none.
 */
package com.moengage.inbox.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.MoEInboxUiHelper;
import com.moengage.inbox.ui.adapter.InboxAdapter;
import com.moengage.inbox.ui.adapter.InboxListAdapter;
import com.moengage.inbox.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InboxActivity extends Activity {

    private final List<InboxMessage> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InboxAdapter rows = MoEInboxUiHelper.getInstance().getInboxAdapter();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText("No notifications");
        empty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        InboxListAdapter clicks = (position, inboxMessage) -> { };
        list.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.getItemViewType(position, messages.get(position));
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return rows.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                rows.onBindViewHolder(holder, position, messages.get(position), clicks);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        layout.addView(empty);
        layout.addView(list);
        setContentView(layout);
    }
}
