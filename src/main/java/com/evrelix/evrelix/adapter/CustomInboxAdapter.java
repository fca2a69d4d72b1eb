/*
 * Supplies a custom row layout for the MoEngage inbox list. The library's list adapter asks this
 * InboxAdapter for view types, holders and bindings, and InboxViewHolder draws each message.
 * bindData fills the title, summary, body and received time from the message's text content. It
 * paints the row white once the message has been clicked, or with the notification background and
 * a red dot while it is unread. Any media URL is loaded with Glide behind a shimmer placeholder,
 * and taps go back to the library's list adapter along with the row position.
 */
package com.evrelix.evrelix.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.adapter.InboxAdapter;
import com.moengage.inbox.ui.adapter.InboxListAdapter;
import com.moengage.inbox.ui.adapter.ViewHolder;

public class CustomInboxAdapter extends InboxAdapter {

    @Override
    public int getItemViewType(int position, InboxMessage inboxMessage) {
        // Returns 1 for every message, so onCreateViewHolder ignores viewType and all rows recycle
        // into the same holder type.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params in the XML are resolved against it.
        View view
                = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.custom_notificaton_item, parentView, false);
        return new InboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, InboxMessage inboxMessage, InboxListAdapter inboxListAdapter) {
        ((InboxViewHolder) holder).bindData(inboxMessage, inboxListAdapter, position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id, so an item's id changes whenever it moves in
        // the list.
        return position;
    }

    /**
     * Looks up the row's views once at construction, so binding does not search the view tree each
     * time.
     */
    public class InboxViewHolder extends ViewHolder {

        View holder;
        TextView subTitle;
        TextView title;
        TextView description;
        TextView date;
        ImageView imageView;
        ImageView notifyRedRound;
        /**
         * Shimmer wrapper around the image; the Glide listener below stops its shimmer whether the
         * load succeeds or fails.
         */
        ShimmerFrameLayout container;

        public InboxViewHolder(View inflate) {
            super(inflate);
            holder = inflate;
            title = holder.findViewById(R.id.title);
            description = holder.findViewById(R.id.description);
            date = holder.findViewById(R.id.date_label);
            imageView = holder.findViewById(R.id.push_image);
            container = holder.findViewById(R.id.shimmer_view_container);
            notifyRedRound = holder.findViewById(R.id.unread_red_round);
            subTitle = holder.findViewById(R.id.sub_title);
        }

        public void bindData(InboxMessage inboxMessage, InboxListAdapter inboxListAdapter, int position) {
            // The listener captures the position and message from this bind, and each rebind
            // replaces it.
            holder.setOnClickListener(v -> inboxListAdapter.onItemClicked(position, inboxMessage));

            // When the title is empty the text is cleared, so a recycled row does not keep the
            // previous message's title.
            if (!TextUtils.isEmpty(inboxMessage.getTextContent().getTitle())) {
                title.setText(inboxMessage.getTextContent().getTitle());
            } else {
                title.setText("");
            }
            // A missing summary removes the subtitle view from layout entirely. The title and body
            // instead stay in place with empty text.
            if (!TextUtils.isEmpty(inboxMessage.getTextContent().getSummary())) {
                subTitle.setText(inboxMessage.getTextContent().getSummary());
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setVisibility(View.GONE);
            }

            // An empty message body likewise clears whatever text the recycled row held before.
            if (!TextUtils.isEmpty(inboxMessage.getTextContent().getMessage())) {
                description.setText(inboxMessage.getTextContent().getMessage());
            } else {
                description.setText("");
            }

            // Both branches set the dot, the row and all four text backgrounds, so a recycled row
            // never keeps the other state's colours.
            if (inboxMessage.isClicked()) {
                notifyRedRound.setVisibility(View.GONE);
                holder.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.colorWhite));
                title.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.colorWhite));
                subTitle.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.colorWhite));
                description.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.colorWhite));
                date.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.colorWhite));

            } else {
                notifyRedRound.setVisibility(View.VISIBLE);
                holder.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.notification_bg));
                title.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.notification_bg));
                subTitle.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.notification_bg));
                description.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.notification_bg));
                date.setBackgroundColor(ModistApplication.getInstance().getColor(R.color.notification_bg));

            }

            // The date text is written only when a received time exists; Util.covertTimeToText
            // turns that time into the displayed string.
            if (inboxMessage.getReceivedTime() != null) {
                date.setText(Util.covertTimeToText(inboxMessage.getReceivedTime()));
            }

            // Media is shown only for a non-null, non-empty URL. Otherwise both the shimmer
            // container and the image are removed from layout.
            if (inboxMessage.getMediaContent() != null && inboxMessage.getMediaContent().getUrl() != null && inboxMessage.getMediaContent().getUrl().length() > 0) {
                container.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                // Loaded with the application instance rather than the view's context, so the
                // request follows the application's lifecycle.
                Glide.with(ModistApplication.getInstance())
                        .load(inboxMessage.getMediaContent().getUrl())
                        .placeholder(R.drawable.placeholder_banner)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                container.hideShimmer();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                container.hideShimmer();
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                container.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        }

    }
}
