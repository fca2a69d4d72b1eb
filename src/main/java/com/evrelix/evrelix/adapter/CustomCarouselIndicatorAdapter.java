/*
 * Draws the dot row under an image and video carousel, with one dot per ImagesVideo item. Video
 * items use their own pair of dot drawables, so each dot has one of four looks depending on
 * whether its item is a video and whether it is the selected one. The selected index is given to
 * the constructor and changed later with setSelection, which rebinds every dot.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.databinding.CustomCarouselIndicatorItemBinding;

import java.util.List;

public class CustomCarouselIndicatorAdapter extends RecyclerView.Adapter<CustomCarouselIndicatorAdapter.ViewHolder> {

    private Context context;
    private List<ImagesVideo> imagesVideoList;
    /**
     * An index into imagesVideoList. A value outside 0 to size-1, such as -1, leaves every dot
     * unselected.
     */
    private int selectedPosition;

    public CustomCarouselIndicatorAdapter(Context context, List<ImagesVideo> imagesVideoList, int selectedPosition) {
        this.context = context;
        this.imagesVideoList = imagesVideoList;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public CustomCarouselIndicatorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCarouselIndicatorItemBinding binding = CustomCarouselIndicatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Redraws all dots, because both the old and the new selected dot change their drawable.
     */
    public void setSelection(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCarouselIndicatorAdapter.ViewHolder holder, int position) {
        // Picks the drawable pair by item type, then picks the selected or grey/default dot by
        // comparing the position with selectedPosition. For example, with selectedPosition 2, a
        // video at index 2 gets dot_video_indicator and a picture at index 0 gets default_dot.
        if (imagesVideoList.get(position).isVideo()) {
            if (position == selectedPosition) {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.dot_video_indicator));
            } else {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.dot_video_indicator_grey));
            }
        } else {
            if (position == selectedPosition) {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.selected_dot));
            } else {
                holder.customCarouselIndicatorItemBinding.indicatorImage.setImageDrawable(context.getDrawable(R.drawable.default_dot));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One dot per carousel item, so an empty list draws no dots.
        return imagesVideoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding gives direct access to indicatorImage without findViewById.
         */
        CustomCarouselIndicatorItemBinding customCarouselIndicatorItemBinding;

        public ViewHolder(CustomCarouselIndicatorItemBinding customCarouselIndicatorItemBinding) {
            super(customCarouselIndicatorItemBinding.getRoot());
            this.customCarouselIndicatorItemBinding = customCarouselIndicatorItemBinding;
        }
    }
}
