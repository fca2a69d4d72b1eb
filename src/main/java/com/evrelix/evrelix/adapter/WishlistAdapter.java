/*
 * Binds wishlist entries into cards that show brand, name, price, image, size and colour, plus an
 * add-to-bag button whose state follows stock. The caller supplies the list and an
 * ItemClickListener. The currency for price labels is set separately through setSelectedCourrency
 * and is also passed back on add-to-bag. Clicks on the remove icon, the button and the card each
 * look up the entry at the holder's current adapter position and forward it to the listener.
 * addMoreItems and deleteItems change the shared list and tell the RecyclerView which range
 * changed.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.WishlistData;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * WIshlist adapter class
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The same list instance the caller passed in; addMoreItems and deleteItems modify it in
     * place.
     */
    private List<WishlistData> mDatas;
    private ItemClickListener mItemClickListener;
    /**
     * Stays null until setSelectedCourrency is called; it is passed as is to
     * Util.getCurrencySymbol and to onClickAddToBag.
     */
    private String selectedCourrency;

    /**
     * Constructor for the Adapter class
     */
    public WishlistAdapter(Context context, List<WishlistData> mDatas, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemClickListener = itemClickListener;
    }

    public void setSelectedCourrency(String currencySymbol){
        this.selectedCourrency = currencySymbol;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wishlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding is logged and recorded through CrashlyticsManager and then
        // swallowed, so one bad entry leaves a partly bound card instead of a crash.
        try {
            WishlistData data = mDatas.get(position);
            // An entry without a product binds nothing, so its card keeps whatever its views
            // already held.
            if (data.getProduct() != null){
                if (data.getProduct().getC_brand() != null){
                    holder.textBrand.setText(data.getProduct().getC_brand());
                }

                holder.textProductName.setText(data.getProduct().getName());

                // Without a sale price the price label is hidden altogether; the standard price is
                // only ever shown next to a sale price.
                if (data.getProduct().getC_SalePrice() != null){
                    String strCurrency = String.format("%,.2f",data.getProduct().getC_SalePrice());
                    strCurrency = Util.getCurrencySymbol(selectedCourrency, strCurrency);

                    // Both prices are shown only when a standard price exists and differs from the
                    // sale price. Example: sale 80.00 and standard 100.00 show 80.00 in red and
                    // 100.00 struck through; equal prices show one black label.
                    if (data.getProduct().getC_StandartPrice()!= null && !data.getProduct().getC_SalePrice().equals(data.getProduct().getC_StandartPrice())){
                        String strStandardCurrency =  String.format("%,.2f",data.getProduct().getC_StandartPrice());
                        strStandardCurrency = Util.getCurrencySymbol(selectedCourrency, strStandardCurrency);

                        holder.textPrice.setText(strCurrency);
                        holder.textPrice.setVisibility(View.VISIBLE);
                        holder.textPrice.setTextColor(mContext.getResources().getColor(R.color.colorPriceRed));

                        holder.textStandardPrice.setText(strStandardCurrency);

                        holder.textStandardPrice.setVisibility(View.VISIBLE);
                        holder.textStandardPrice.setPaintFlags(holder.textPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                    }else{

                        // Clears the paint flags so a plain price does not show a strike-through.
                        holder.textPrice.setPaintFlags(0);
                        holder.textPrice.setText(strCurrency);
                        holder.textPrice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                        holder.textStandardPrice.setVisibility(View.GONE);
                        holder.textPrice.setVisibility(View.VISIBLE);

                    }
                }else{

                    holder.textPrice.setVisibility(View.GONE);
                }

                if (data.getProduct().getImageGroups() != null && data.getProduct().getImageGroups().size()>0){
                    // Keeps only the "mobile" images from the image groups, and the first of them
                    // becomes the card image.
                    List<ImagesVideo> imageList = Util.getImageListFromResponse("mobile",data.getProduct().getImageGroups());
                    // Stays null when the filtered list is empty, so the placeholder is shown.
                    String imgUrl = null;

                    if (imageList != null && imageList.size()>0){
                        imgUrl = imageList.get(0).getImage_url();
                    }

                    // A null URL makes Glide show the placeholder.
                    Glide.with(holder.imageView.getContext())
                            .load(imgUrl)
                            .placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.imageView);

                }else{
                    holder.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.placeholder));
                }

                // Ends false only when every inventory is orderable or there are no inventories,
                // and true as soon as one is not orderable.
                boolean isOutOfStock = true;
               if (data.getProduct().getInventories() != null && data.getProduct().getInventories().size() > 0){


                    // Each orderable inventory sets the button back to add-to-bag, and the first
                    // non-orderable one sets sold out and stops the loop. Example: [orderable, not
                    // orderable] enables the button first and then disables it, so the card shows
                    // sold out.
                    for (int i = 0; i < data.getProduct().getInventories().size(); i++){
                    if (!data.getProduct().getInventories().get(i).getOrderable()){

                        holder.buttonAddToBag.setText(mContext.getString(R.string.sold_out));
                        holder.buttonAddToBag.setEnabled(false);
                        holder.textErrorMessage.setText(mContext.getString(R.string.this_item_is_sold_out));
                        holder.textErrorMessage.setVisibility(View.VISIBLE);
                        isOutOfStock = true;
                        break;
                    }else{
                        holder.buttonAddToBag.setEnabled(true);
                        holder.buttonAddToBag.setText(mContext.getString(R.string.add_to_bag));
                        holder.textErrorMessage.setVisibility(View.GONE);
                        isOutOfStock = false;
                    }


                }

                }else{
                    // With no inventory data the item is treated as orderable.
                    holder.buttonAddToBag.setEnabled(true);
                    holder.buttonAddToBag.setText(mContext.getString(R.string.add_to_bag));
                    holder.textErrorMessage.setVisibility(View.GONE);
                    isOutOfStock = false;

                }


                if (data.getProduct().getC_displaySize() != null){

                    // Compared case-insensitively with the localized one-size string, so that
                    // value prints the localized text instead of the raw size.
                    if (data.getProduct().getC_displaySize().toLowerCase().equals(mContext.getString(R.string.one_size).toLowerCase())) {
                        if (data.getcDefaultSizeGrid() == null){

                            holder.textSize.setText(String.format("%s: %s", mContext.getString(R.string.size),mContext.getString(R.string.one_size)));
                        }else{

                            // Adds the size grid in brackets; for example, grid "EU" and size "M"
                            // give "<Size>(EU): M".
                            holder.textSize.setText(String.format("%s(%s): %s", mContext.getString(R.string.size),data.getcDefaultSizeGrid(),mContext.getString(R.string.one_size)));
                        }
                    }else{
                        if (data.getcDefaultSizeGrid() == null){

                            holder.textSize.setText(String.format("%s: %s", mContext.getString(R.string.size),data.getProduct().getC_displaySize()));
                        }else{

                            holder.textSize.setText(String.format("%s(%s): %s", mContext.getString(R.string.size),data.getcDefaultSizeGrid(),data.getProduct().getC_displaySize()));
                        }
                    }
                    holder.textSize.setVisibility(View.VISIBLE);
                }else{

                    // Without a display size, a sold-out item gets its sold-out state set again
                    // and the size line hidden. An in-stock item leaves the size line's visibility
                    // as it was.
                    if (isOutOfStock){


                        holder.buttonAddToBag.setText(mContext.getString(R.string.sold_out));
                        holder.buttonAddToBag.setEnabled(false);
                        holder.textErrorMessage.setText(mContext.getString(R.string.this_item_is_sold_out));
                        holder.textErrorMessage.setVisibility(View.VISIBLE);

                        holder.textSize.setVisibility(View.GONE);

                    }

                }

                if (data.getProduct().getC_color() != null){
                    holder.textColor.setVisibility(View.VISIBLE);
                    // Prints the localized colour label and then the colour value, separated by a
                    // space.
                    holder.textColor.setText(String.format("%s %s", mContext.getString(R.string.Color),data.getProduct().getC_color()));
                }else{
                    holder.textColor.setVisibility(View.GONE);
                }
            }

        }catch (Exception exp){
            CrashlyticsManager.log(WishlistAdapter.class,exp.getMessage());
            CrashlyticsManager.recordException(exp);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageRemove, imageView;
        Button buttonAddToBag;
        TextView textPrice, textBrand, textProductName,textSize,textColor,textQuantity,textProductId , textStandardPrice, textErrorMessage;
        MyViewHolder(View itemView) {
            super(itemView);

            imageRemove = itemView.findViewById(R.id.image_remove);
            buttonAddToBag = itemView.findViewById(R.id.button_addToBag);
            imageView       = itemView.findViewById(R.id.image_selected);
            textBrand       = itemView.findViewById(R.id.text_brand);
            textSize        = itemView.findViewById(R.id.text_product_size);
            textProductName = itemView.findViewById(R.id.text_product_name);
            textPrice       = itemView.findViewById(R.id.text_price);
            textStandardPrice = itemView.findViewById(R.id.text_standard_price);
            textColor       = itemView.findViewById(R.id.text_product_color);
            textQuantity    = itemView.findViewById(R.id.text_product_quantity);
            textProductId   = itemView.findViewById(R.id.text_product_id);
            textErrorMessage = itemView.findViewById(R.id.text_error_msg);

            // Each click handler checks for a listener and checks that the current adapter
            // position lies in [0, size), which skips clicks while the position is -1 or the row
            // is being removed.
            imageRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(mItemClickListener != null && getAdapterPosition() >= 0 &&
                                getAdapterPosition() < mDatas.size()) {
                            mItemClickListener.onClickRemove(getAdapterPosition(), mDatas.get(getAdapterPosition()));
                        }
                    }catch (Exception exp){
                        CrashlyticsManager.log(WishlistAdapter.class,exp.getMessage());
                        CrashlyticsManager.recordException(exp);
                    }
                }
            });

            buttonAddToBag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(mItemClickListener != null && getAdapterPosition() >= 0 &&
                                getAdapterPosition() < mDatas.size()) {
                            // Passes the literal action "Remove" together with the product's id,
                            // brand, name and sale price, the selected currency and the whole
                            // entry.
                            mItemClickListener.onClickAddToBag(getAdapterPosition(), mDatas.get(getAdapterPosition()).getProduct().getId(),
                                    "Remove",
                                    mDatas.get(getAdapterPosition()).getProduct().getBrand(),
                                    mDatas.get(getAdapterPosition()).getProduct().getName(),
                                    mDatas.get(getAdapterPosition()).getProduct().getC_SalePrice(),
                                    selectedCourrency,
                                    mDatas.get(getAdapterPosition()));

                        }
                    }catch (Exception exp){
                        CrashlyticsManager.log(WishlistAdapter.class,exp.getMessage());
                        CrashlyticsManager.recordException(exp);
                    }

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(mItemClickListener != null && getAdapterPosition() >= 0 &&
                                getAdapterPosition() < mDatas.size()) {
                            mItemClickListener.onClickWishlistItem(getAdapterPosition(), mDatas.get(getAdapterPosition()));
                        }
                    }catch (Exception exp){
                        CrashlyticsManager.log(WishlistAdapter.class,exp.getMessage());
                        CrashlyticsManager.recordException(exp);
                    }
                }
            });
        }
    }

    /**
     * Add more wish list items if more items fetch, after 1st call
     */
    public void addMoreItems(List<WishlistData> models){
        // The old size, read before appending, is the first inserted index. Example: 10 items plus
        // 5 new ones notify an insertion of 5 items starting at 10; an empty list notifies a range
        // of 0.
        int position = mDatas.size();
        this.mDatas.addAll(models);
        notifyItemRangeInserted(position, models.size());
    }

    /**
     * adapterPosition must be within the list, because List.remove throws for an index out of
     * range.
     */
    public void deleteItems(int adapterPosition){
        notifyItemRemoved(adapterPosition);
        this.mDatas.remove(adapterPosition);

    }

    /**
     * Returns the productId associated with the adapter position
     * @return Only productID (String)
     */
    public String getProductId(int adapterPosition){
        // Returns the id of the WishlistData entry itself, not the id of its nested product.
        return this.mDatas.get(adapterPosition).getId();
    }

    /**
     * @return Wishlsit Data
     */
    public WishlistData getProduct(int adapterPosition){
        return this.mDatas.get(adapterPosition);
    }

    /**
     * Interface for WishList Adapter click listeners, like remove product from wishlist, add
     * the selected product to cart(bag) and other required events.
     */
    public interface ItemClickListener {
        void onClickRemove(int position, WishlistData model);
        /**
         * action receives the string chosen by the caller; the add-to-bag handler passes "Remove".
         */
        void onClickAddToBag(int position, String productId, String action, String brand,String productName,Double productPrice,String selectedCourrency, WishlistData model);

        void onClickWishlistItem(int position, WishlistData model);
    }
}
