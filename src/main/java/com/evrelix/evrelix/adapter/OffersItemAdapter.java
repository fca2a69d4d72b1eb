/*
 * Binds each offer to a row: the first detail string is rendered as HTML in the first text view,
 * and any further strings are joined with "<br>" into the second. When an item has both CTA text
 * and a CTA link, an underlined call-to-action is shown. Tapping it turns the link's filter object
 * into "refine_N" query parameters through getResultantFilters. It then opens the filtered product
 * listing fragment with the host activity's fragment manager, so the context passed in must be an
 * AppCompatActivity.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.model.COfferDetailsItem;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OffersItemAdapter extends RecyclerView.Adapter<OffersItemAdapter.MyViewHolder> {


    /**
     * Used by the CTA click handler, which casts it to AppCompatActivity to reach the support
     * fragment manager.
     */
    Context context;
    ArrayList<COfferDetailsItem> cOfferDetailsItems;

    public OffersItemAdapter(Context context, ArrayList<COfferDetailsItem> cOfferDetailsItems) {
        this.context = context;
        this.cOfferDetailsItems = cOfferDetailsItems;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resourceID = R.layout.item_offers;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(resourceID, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // A null or empty detail list clears textView1 and hides textView2, so a recycled
        // holder shows nothing from its previous item.
        if (cOfferDetailsItems.get(position).getOfferDetails() != null
                && cOfferDetailsItems.get(position).getOfferDetails().size() > 0) {
            // The cast assumes getOfferDetails hands back an ArrayList instance.
            ArrayList<String> offerDetails = (ArrayList<String>) cOfferDetailsItems.get(position).getOfferDetails();
            // Example: ["A", "B", "C"] puts A in textView1 and "B<br>C<br>" in textView2.
            if (offerDetails.size() > 1) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < offerDetails.size(); i++) {
                    if (i == 0) {
                        String text = offerDetails.get(i);
                        holder.textView1.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        builder.append(offerDetails.get(i));
                        builder.append("<br>");

                    }
                }
                if (builder.length() > 0) {
                    // Set visible again here because a recycled holder may have had textView2 set
                    // to GONE by an earlier one-line item.
                    holder.textView2.setVisibility(View.VISIBLE);
                    holder.textView2.setText(Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_LEGACY));
                }

            } else {
                // A single entry fills only textView1.
                holder.textView1.setText(Html.fromHtml(offerDetails.get(0), Html.FROM_HTML_MODE_LEGACY));
                holder.textView2.setVisibility(View.GONE);
            }

        } else {
            holder.textView1.setText("");
            holder.textView2.setVisibility(View.GONE);
        }

        // The CTA shows only when both text and link are present; a link alone stays hidden.
        if (cOfferDetailsItems.get(position).getCtaText() != null && cOfferDetailsItems.get(position).getCtaLink() != null) {
            holder.ctaTv.setVisibility(View.VISIBLE);

            SpannableString content = new SpannableString(cOfferDetailsItems.get(position).getCtaText());
            // The underline covers the whole CTA text, from index 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, cOfferDetailsItems.get(position).getCtaText().length(), 0);

            holder.ctaTv.setText(content);
        } else
            holder.ctaTv.setVisibility(View.GONE);

        // The position is read when the click happens, not captured from the bind, so a row that
        // moved since binding opens its current item. The listener is attached even to hidden
        // CTAs, so the null-link check guards it.
        holder.ctaTv.setOnClickListener(v -> {
            if (cOfferDetailsItems.get(holder.getAbsoluteAdapterPosition()).getCtaLink() != null) {
                String catId = cOfferDetailsItems.get(holder.getAbsoluteAdapterPosition()).getCtaLink().getCatId();
                String catIdName = cOfferDetailsItems.get(holder.getAbsoluteAdapterPosition()).getCtaLink().getCatIdName();
                String cLink = "";
                // Comes back empty when the filter object is null or cannot be parsed.
                cLink = getResultantFilters(cOfferDetailsItems.get(holder.getAbsoluteAdapterPosition()).getCtaLink().getFilters());
                // A null category id or name is passed as an empty string.
                NewPLPFragment.displayFiltersPLPFragment(context, ((AppCompatActivity) context).getSupportFragmentManager(),
                        catId != null ? catId : "",
                        catIdName != null ? catIdName : "",
                        false, true, false, cLink,"");
            }
        });
    }


    @Override
    public int getItemCount() {
        return cOfferDetailsItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView1, textView2, ctaTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView1 = itemView.findViewById(R.id.offer_desc_1);
            textView2 = itemView.findViewById(R.id.offer_desc_2);
            ctaTv = itemView.findViewById(R.id.cta_tv);
        }
    }

    // Builds "refine_N=key=value&" parameters from the filter object, skipping the promo keys
    private String getResultantFilters(Object refineJsonString) {
        // Returns an empty string for null input or on any JSON error.
        JSONObject jsonObject;
        StringBuilder toAppendUrlString = new StringBuilder();

        if (refineJsonString != null) {
            try {
                // Gson serializes whatever object the filters are into JSON text, which org.json
                // parses again so its top-level keys can be walked generically.
                jsonObject = new JSONObject(new Gson().toJson(refineJsonString));
                Iterator<String> keys = jsonObject.keys();
                // Numbering starts at 2 and rises only for emitted keys. Example: {"c_color":"Red
                // Blue","c_promo_id":"x"} gives "refine_2=c_color=Red+Blue&".
                int appendIndex = 2;

                while (keys.hasNext()) {
                    String currentKey = keys.next();
                    if (currentKey.equals("c_promo_id")) {

                        jsonObject.getString(currentKey);
                        continue;

                    } else if (currentKey.equals("c_promo_name")) {

                        jsonObject.getString(currentKey);
                        continue;

                    }
                    // Values are URL-encoded but keys are not. Every pair ends with "&", including
                    // the last one.
                    toAppendUrlString.append("refine_" + appendIndex + "=" + currentKey + "=" + URLEncoder.encode(jsonObject.getString(currentKey))).append("&");
                    appendIndex++;
                }

            } catch (JSONException jsone) {
                // Any parse failure discards the pairs built so far rather than returning a
                // partial string.
                return "";
            }
        }
        return toAppendUrlString.toString();
    }
}
