/*
 * Shows a list of countries with flag and name, where at most one row is selected at a time. The
 * selection is stored in each CountryData's selected flag, and the adapter offers no callback, so
 * callers read the result from the list. A tap rewrites every flag and then rebinds the whole
 * list, which redraws the check mark and the font.
 */
package com.evrelix.evrelix.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CountryData;

import java.util.List;

public class CountrySelectionAdapter extends RecyclerView.Adapter<CountrySelectionAdapter.MyViewHolder> {

    /**
     * Shared with the caller; selection flags written here change these objects directly.
     */
    List<CountryData> listOfCountries;

    public CountrySelectionAdapter(List<CountryData> listOfCountries) {
        this.listOfCountries = listOfCountries;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_country_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A selected row shows the check mark and the semi-bold font, and any other row hides the
        // check and uses the medium font. Setting both states on each bind resets recycled
        // holders.
        if(listOfCountries.get(position).isSelected()) {
            holder.checked.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(holder.countryName.getContext(), R.font.inter_semi_bold);
            holder.countryName.setTypeface(typeface);
        }else{
            Typeface typeface = ResourcesCompat.getFont(holder.countryName.getContext(), R.font.inter_medium);
            holder.countryName.setTypeface(typeface);
            holder.checked.setVisibility(View.GONE);
        }

        holder.countryName.setText(listOfCountries.get(position).getCountryName());
        // getLocalCountryFlagId must return a drawable resource id.
        holder.countryImg.setImageResource(listOfCountries.get(position).getLocalCountryFlagId());

        // The position is kept in the view's tag and read back in the click handler, rather than
        // captured in the lambda.
        holder.countrySelectionLayout.setTag(position);
        holder.countrySelectionLayout.setOnClickListener(view -> {
            int pos = (int) view.getTag();

            // Tapping a row that is not selected selects only that row, and tapping the selected
            // row clears all rows. For example, with row 1 selected, a tap on row 2 leaves only
            // row 2 set, and a tap on row 1 leaves none set.
            for(int i=0;i<listOfCountries.size();i++){
                if(i == pos && !listOfCountries.get(i).isSelected()) listOfCountries.get(i).setSelected(true);
                else listOfCountries.get(i).setSelected(false);
            }

            // Rebinds every row, because the loop may have changed the flags of any of them.
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return listOfCountries.size();
    }

    /**
     * Static holder; it only caches the row's views and holds no adapter state.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView countryImg, checked;
        TextView countryName;
        ConstraintLayout countrySelectionLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            countryImg = itemView.findViewById(R.id.imageView13);
            countryName = itemView.findViewById(R.id.textView12);
            checked = itemView.findViewById(R.id.imageView14);
            countrySelectionLayout = itemView.findViewById(R.id.countrySelectionLayout);
        }
    }
}
