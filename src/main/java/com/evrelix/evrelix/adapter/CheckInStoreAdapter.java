/*
 * Shows one row per store marker from a StoreLocationResponse in a RecyclerView. The marker list
 * of that response drives both getItemCount and onBindViewHolder. During each bind, the response's
 * active store list is searched for entries whose id matches the marker, and their available and
 * low-stock lists are turned into readable text. The isColorVariant flag only switches the wording
 * between Size and Color. Each row loads the store image through Glide and passes taps on its
 * directions link, with the bound marker, to the CheckInStoreListener.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.checkInStore.ActiveStoreListItem;
import com.evrelix.evrelix.model.checkInStore.MarkersOnMapItem;
import com.evrelix.evrelix.model.checkInStore.StoreLocationResponse;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.stream.Collectors;

public class CheckInStoreAdapter extends RecyclerView.Adapter<CheckInStoreAdapter.CheckInStoreHolder> {
    private final Context context;
    /**
     * Shared by every holder: its marker list gives the rows and its active store list gives the
     * stock data for each row.
     */
    private final StoreLocationResponse response;
    private final boolean isColorVariant;
    private final CheckInStoreListener listener;

    public CheckInStoreAdapter(Context context, StoreLocationResponse response, boolean isColorVariant, CheckInStoreListener listener) {
        this.context = context;
        this.response = response;
        this.isColorVariant = isColorVariant;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CheckInStoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_location_check_in_store, parent, false);
        return new CheckInStoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckInStoreHolder holder, int position) {
        // Position indexes straight into the marker list, so that list must match the count
        // reported below until the adapter is notified of a change.
        holder.bindData(response.getMarkersOnMap().get(position));
    }

    @Override
    public int getItemCount() {
        return response.getMarkersOnMap().size();
    }

    public class CheckInStoreHolder extends RecyclerView.ViewHolder {

        TextView brandName;
        TextView storeAddress;
        TextView timeAndContact;

        TextView stockMessage, directionLink, availableSizeOrColor;
        ImageView storeImage;
        private final View parent;

        public CheckInStoreHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView;
            brandName = itemView.findViewById(R.id.brand_text);
            storeAddress = itemView.findViewById(R.id.address_text);
            timeAndContact = itemView.findViewById(R.id.timing_text);
            stockMessage = itemView.findViewById(R.id.stock_message);
            storeImage = itemView.findViewById(R.id.store_image);
            directionLink = itemView.findViewById(R.id.get_direction_link_button);
            availableSizeOrColor = itemView.findViewById(R.id.available_size);
        }

        public void bindData(MarkersOnMapItem item) {

            try {
                brandName.setText(item.getName());
                storeAddress.setText(item.getAddress());

                // Timing and contact are joined with one space, and the check below trims that
                // space away. So timing "" and contact "" give " ", which trims to "" and hides
                // the view.
                StringBuilder time = new StringBuilder();
                time.append(item.getTiming()).append(" ");
                time.append(item.getContact());

                if (!TextUtils.isEmpty(time.toString().trim())) {
                    timeAndContact.setVisibility(View.VISIBLE);
                    timeAndContact.setText(time);
                } else {
                    timeAndContact.setVisibility(View.GONE);
                }

                StringBuilder availableString = new StringBuilder();
                StringBuilder lowStockString = new StringBuilder();

                // These keep the list sizes of the last matching entry and are only used later to
                // pick a singular or plural label.
                int size = 0;
                int lowStock = 0;

                // Matches active store entries to this marker by id, ignoring case; with no match,
                // both builders stay empty, so the row shows the no-availability text and no
                // low-stock message.
                List<ActiveStoreListItem> activeStoreListItemCollector = response.getActiveStoreList().stream()
                        .filter(activeStoreListItem -> activeStoreListItem.getId().equalsIgnoreCase(item.getId()))
                        .collect(Collectors.toList());


                for (ActiveStoreListItem activeStoreListItem : activeStoreListItemCollector) {

                    size = activeStoreListItem.getAvailable().size();
                    // Exactly two values are joined with "and": ["S", "M"] gives "S and M".
                    if (activeStoreListItem.getAvailable().size() == 2) {

                        availableString.append(activeStoreListItem.getAvailable().get(0)).append(" ").append("and");
                        availableString.append(" ").append(activeStoreListItem.getAvailable().get(1));

                    } else {

                        // Any other non-empty list is joined with commas and the final comma cut
                        // off: ["S", "M", "L"] gives "S,M,L" and ["S"] gives "S".
                        if (activeStoreListItem.getAvailable().size() > 0) {
                            for (String s : activeStoreListItem.getAvailable()) {
                                availableString.append(s).append(",");
                            }
                            availableString = new StringBuilder(availableString.substring(0, availableString.length() - 1));
                        }
                    }
                    lowStock = activeStoreListItem.getLowstock().size();
                    if (activeStoreListItem.getLowstock().size() == 2) {
                        lowStockString = new StringBuilder();
                        lowStockString.append(activeStoreListItem.getLowstock().get(0)).append(" ").append("and");
                        lowStockString.append(" ").append(activeStoreListItem.getLowstock().get(1));
                    } else {
                        if (activeStoreListItem.getLowstock().size() > 0) {

                            // Puts " and " after the second-to-last value and ", " after every
                            // other value, including the last. Trace ["S", "M", "L"]: "S, ", then
                            // "S, M and ", then "S, M and L, "; trimming gives "S, M and L," and
                            // dropping one character gives "S, M and L". A single ["S"] never
                            // meets the size-2 test and ends as "S".
                            for(int i = 0; i < activeStoreListItem.getLowstock().size(); i++){
                                lowStockString.append(activeStoreListItem.getLowstock().get(i));
                                if(i == activeStoreListItem.getLowstock().size()-2){
                                    lowStockString.append(" ").append("and").append(" ");
                                }else
                                    lowStockString.append(",").append(" ");
                            }

                            // drop the trailing separator
                            lowStockString = new StringBuilder(lowStockString.toString().trim().substring(0, lowStockString.toString().trim().length() - 1));
                        }
                    }
                }

                String sizeOrColor = isColorVariant ? "Color" : "Size";

                if (!TextUtils.isEmpty(availableString)) {

                    // Lowercase "available" plus a plural label when more than one value exists:
                    // three sizes give "available Sizes: S,M,L", one gives "available Size: S".
                    StringBuilder finalAvailableString = new StringBuilder("Available".toLowerCase());
                    finalAvailableString.append(size > 1 ? " " + sizeOrColor + "s: " : " " + sizeOrColor + ": ").append(availableString);
                    availableSizeOrColor.setText(finalAvailableString);
                } else {
                    // The whole message is uppercased, so it reads "NO SIZE AVAILABLE" or "NO
                    // COLOR AVAILABLE".
                    String str = "NO " + sizeOrColor + " " + "Available".toUpperCase();
                    availableSizeOrColor.setText(str.toUpperCase());
                }

                if (!TextUtils.isEmpty(lowStockString.toString())) {

                    SpannableStringBuilder lowStockText = new SpannableStringBuilder();
                    String lowStockPrefix = lowStock > 1 ? "(" + sizeOrColor + "s " : "(" + sizeOrColor + " ";
                    lowStockText.append(lowStockPrefix);
                    lowStockText.append(lowStockString.toString());
                    MetricAffectingSpan fontSpan;
                    // TypefaceSpan accepts a Typeface only from API 28 (P), so older devices, or a
                    // font that fails to load, fall back to a bold style span.
                    final Typeface font = ResourcesCompat.getFont(context, R.font.inter_regular);
                    if (font != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        fontSpan = new TypefaceSpan(font);
                    } else {
                        fontSpan = new StyleSpan(Typeface.BOLD);
                    }

                    // The span runs from just after the prefix to the current end, so only the
                    // value list is styled. It is set before the suffix is appended, and
                    // EXCLUSIVE_EXCLUSIVE keeps that text outside it: "(Sizes S and M - Low in
                    // stock)" styles only "S and M".
                    lowStockText.setSpan(fontSpan, lowStockPrefix.length(), lowStockText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    lowStockText.append(" - Low in stock)");
                    stockMessage.setVisibility(View.VISIBLE);
                    stockMessage.setText(lowStockText, TextView.BufferType.SPANNABLE);
                } else
                    stockMessage.setVisibility(View.GONE);

                Glide.with(parent.getContext()).load(item.getImage()).into(storeImage);

                // Set again on every bind, so a recycled row reports the marker it currently
                // shows.
                directionLink.setOnClickListener(view -> {
                    listener.onGetDirectionClick(item);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public interface CheckInStoreListener {
        void onGetDirectionClick(MarkersOnMapItem item);
    }
}
