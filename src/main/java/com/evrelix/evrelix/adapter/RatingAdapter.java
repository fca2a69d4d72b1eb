/*
 * Shows product reviews as rows, each with a score on a tinted rating bar, a title, a comment, a
 * formatted date and a report action. The adapter reads the list passed to its constructor
 * directly: updateRatingData appends a page to it and redraws, and clearData empties it.
 */
package com.evrelix.evrelix.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.ratings.ReviewsItem;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
    SimpleDateFormat sdf;

    List<ReviewsItem> listdata;

    public RatingAdapter(List<ReviewsItem> listdata) {
        this.listdata = listdata;
        // One formatter is shared by every row; it prints day-month-year with dashes, using the
        // device locale.
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    }

    /**
     * Adds the page to the end of the shared list and then rebinds every row, so successive pages
     * accumulate in the order they arrive.
     */
    public void updateRatingData(List<ReviewsItem> ratingItems, int currentPage) {
        listdata.addAll(ratingItems);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Does not notify the view itself; rows refresh on the caller's own notify or on the next
        // updateRatingData call.
        listdata.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.single_rating_pdp, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReviewsItem myListData = listdata.get(position);

        holder.ratingBar.setRating(myListData.getScore());
        holder.ratingTitleTv.setText(myListData.getTitle());
        holder.ratingBodyTv.setText(myListData.getComment());
        // Tapping report shows the review's id, preceded by a space, in a long toast.
        holder.reportTv.setOnClickListener(view -> Toast.makeText(holder.reportTv.getContext(), " " + myListData.getId(), Toast.LENGTH_LONG).show());

        // The comment date must be a zoned ISO-8601 date-time that ZonedDateTime.parse accepts; it
        // is converted to an instant and printed in the shared pattern. Any failure, including a
        // null date, is caught and logged, and the date view keeps whatever text it already had.
        try {
            Date date = Date.from(ZonedDateTime.parse(myListData.getCommentDate()).toInstant());
            holder.dateTimeTv.setText(sdf.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ratingTitleTv;
        public TextView ratingBodyTv;
        public TextView dateTimeTv;
        public TextView reportTv;
        public RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ratingTitleTv = (TextView) itemView.findViewById(R.id.reviewTitle);
            ratingBodyTv = (TextView) itemView.findViewById(R.id.review_boby_tv);
            dateTimeTv = (TextView) itemView.findViewById(R.id.date_time_tv);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            reportTv = itemView.findViewById(R.id.report);

            // The cast requires the rating bar's progress drawable to be a LayerDrawable. Its
            // first two layers are then tinted with the rating colour.
            LayerDrawable progressDrawable = (LayerDrawable) ratingBar.getProgressDrawable();

            progressDrawable.getDrawable(0).setColorFilter(itemView.getContext().getResources().getColor(R.color.rating_color), PorterDuff.Mode.SRC_ATOP);
            progressDrawable.getDrawable(1).setColorFilter(itemView.getContext().getResources().getColor(R.color.rating_color), PorterDuff.Mode.SRC_ATOP);


        }
    }
}
