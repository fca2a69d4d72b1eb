/*
 * Draws one indicator dot per gallery item and highlights the item at selectedPosition. Video
 * items use video-shaped drawables and all other items use plain dots. The selected dot is tinted
 * white and the rest are tinted with the unselected dot colour. setSelection moves the highlight
 * and rebinds every dot.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.databinding.CustomCarouselIndicatorItemBinding;

import java.util.List;

public class PDPGalleryDialogIndicatorAdapter extends RecyclerView.Adapter<PDPGalleryDialogIndicatorAdapter.ViewHolder> {
    private Context context;
    private List<ImagesVideo> imagesVideoList;
    /**
     * Index of the highlighted dot; a value outside the list highlights none.
     */
    private int selectedPosition;

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomCarouselIndicatorItemBinding customCarouselIndicatorItemBinding;

        public ViewHolder(@NonNull CustomCarouselIndicatorItemBinding itemView) {
            super(itemView.getRoot());
            customCarouselIndicatorItemBinding = itemView;
        }
    }

    public PDPGalleryDialogIndicatorAdapter(Context context, List<ImagesVideo> bannerList, int position) {
        this.context = context;
        this.imagesVideoList = bannerList;
        this.selectedPosition = position;
    }

    /**
     * notifyDataSetChanged rebinds all dots, which clears the old highlight and draws the new one
     * in one pass.
     */
    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                CustomCarouselIndicatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PDPGalleryDialogIndicatorAdapter.ViewHolder holder, int position) {
        // For example, with items [image, video, image] and selectedPosition 1, dot 1 gets the
        // white video drawable and dots 0 and 2 get the tinted default dot.
        ImagesVideo item = imagesVideoList.get(position);
        if (item.isVideo()) {
            if (position == selectedPosition) {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.dot_video_indicator));
                // The colour filter tints the whole drawable, so the selected state is white
                // whatever the drawable's own colours are.
                holder.customCarouselIndicatorItemBinding.indicatorImage.setColorFilter(ContextCompat.getColor(context, android.R.color.white));
            } else {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.dot_video_indicator_grey));
                holder.customCarouselIndicatorItemBinding.indicatorImage.setColorFilter(ContextCompat.getColor(context, R.color.pdp_gallery_dialog_unselected_dot));
            }
        } else {
            if (position == selectedPosition) {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.selected_dot));
                holder.customCarouselIndicatorItemBinding.indicatorImage.setColorFilter(ContextCompat.getColor(context, android.R.color.white));
            } else {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.default_dot));
                holder.customCarouselIndicatorItemBinding.indicatorImage.setColorFilter(ContextCompat.getColor(context, R.color.pdp_gallery_dialog_unselected_dot));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One dot per item, so an empty list shows no dots.
        return imagesVideoList.size();
    }

}
