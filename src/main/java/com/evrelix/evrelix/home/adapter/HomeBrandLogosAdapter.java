/*
 * Binds a list of SectionItem entries to brand-logo tiles in a RecyclerView. Each tile loads the
 * item's imgSrc through Glide behind a shimmer and, on tap, forwards the item's redirect data to a
 * HomeItemClickListener. The context, list and listener are set once by the constructor and are
 * final. The adapter keeps the caller's list reference rather than a copy, so the item count and
 * bound data follow that list.
 */
package com.evrelix.evrelix.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.home.HomeItemClickListener;
import com.evrelix.evrelix.home.models.SectionItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class HomeBrandLogosAdapter extends RecyclerView.Adapter<HomeBrandLogosAdapter.MyViewHolder> {

    private final Context                   context;
    private final List<SectionItem>         sectionItemList;
    private final HomeItemClickListener     homeItemClickListener;

    public HomeBrandLogosAdapter(Context context, List<SectionItem> sectionItemList, HomeItemClickListener homeItemClickListener) {
        this.context = context;
        this.sectionItemList = sectionItemList;
        this.homeItemClickListener = homeItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView, while the parent still
        // supplies the layout params.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_home_design_cat_9, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        // A null imgSrc skips the image request entirely; the click handler below is still
        // attached.
        if (sectionItemList.get(holder.getAbsoluteAdapterPosition()).imgSrc != null)
        {
            // DiskCacheStrategy.ALL stores both the downloaded data and the transformed image on
            // disk; the placeholder shows until the request settles.
            Glide.with(context).load(sectionItemList.get(holder.getAbsoluteAdapterPosition()).imgSrc)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        // Returning false in either callback lets Glide carry on with its normal
                        // handling, so the image or error state is still applied and the callback
                        // only stops the shimmer.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.container.hideShimmer();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.container.hideShimmer();
                            return false;
                        }
                    })
                    .into(holder.brandLogoImage);
        }
        // Most item fields are read through getAbsoluteAdapterPosition when the click happens,
        // while the position argument is the value captured at bind time.
        holder.brandLogoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The item name is passed as an empty string; a null isSisRedirect becomes false
                // and a null sort becomes "" before the call.
                homeItemClickListener.onClickHomeItem("carousel_content",
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).redirectTo.cgid,
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).redirectTo.cgidName,
                        position,
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).redirectTo.queryParameter,
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).redirectTo.filters,
                        "",
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).isWebview,
                        sectionItemList.get(holder.getAbsoluteAdapterPosition()).link,
                        sectionItemList.get(position).redirectTo.isSisRedirect != null ? sectionItemList.get(position).redirectTo.isSisRedirect : false,
                        sectionItemList.get(position).redirectTo.sort != null ? sectionItemList.get(position).redirectTo.sort : "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return sectionItemList.size();
    }


    /**
     * Holds the logo ImageView and the ShimmerFrameLayout, looked up once per view inflated from
     * item_home_design_cat_9.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView brandLogoImage;
        public ShimmerFrameLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            brandLogoImage = itemView.findViewById(R.id.brand_logo_image);
            container = itemView.findViewById(R.id.shimmer_view_container);
        }
    }

}
