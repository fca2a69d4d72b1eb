/*
 * Renders a shopping basket as one RecyclerView list whose rows come from the basket response's
 * multi-shipment data. Each row is a shipment header (country plus an optional HTML tooltip), a
 * free bonus product or a regular cart line. getItemViewType reads each row's item type and
 * payload to pick one of three nested view holders, and onBindViewHolder casts the payload to the
 * matching model before handing it to that holder. Regular lines run stock checks in sizeLogic and
 * checkProductAvail, which both pick a CInventory by size, color id or single-inventory rule and
 * compare its ats with the line quantity. Taps go to the ItemClickListener given at construction,
 * with the adapter position and the line item.
 */
package com.evrelix.evrelix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ItemCartFreeBonusBinding;
import com.evrelix.evrelix.databinding.SingleCartBinding;
import com.evrelix.evrelix.databinding.SingleItemCartShipementTitleBinding;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.BasketValue;
import com.evrelix.evrelix.model.CInventory;
import com.evrelix.evrelix.model.CShipmentDetails;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonSizeSpec;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/*
 * Adapter for the cart items, grouped by shipment
 * */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives remove, wishlist, size, quantity and item taps; every click handler checks it for
     * null first, so a null listener turns those actions off.
     */
    private final ItemClickListener mCartItemClickListener;
    /**
     * Source for the currency, invalid-product lookup, item count and availability checks;
     * setCreateBasketResponse can replace it without touching the two lists captured in the
     * constructor.
     */
    private CreateBasketResponse createBasketResponse;
    /**
     * Line items read once from the response at construction and only exposed through
     * getProductItems; the availability checks read the current response's items instead.
     */
    private final List<BasketProductItems> productItems;
    private final String TAG = CartAdapter.class.getSimpleName();
    /**
     * Used for string, color, drawable and font lookups, for the tooltip balloon and for Glide in
     * the bonus row.
     */
    private final Context context;
    /**
     * Rows shown by the list, taken from the response at construction; updateBasket changes its
     * contents in place rather than swapping the reference.
     */
    private List<CreateBasketResponse.MultiShipmentType> multiShipmentTypesList;

    /**
     * The response must not be null, because both lists are read from it right away.
     */
    public CartAdapter(Context mContext, CreateBasketResponse createBasketResponse, ItemClickListener mItemClickListener) {
        this.mCartItemClickListener = mItemClickListener;
        this.createBasketResponse = createBasketResponse;
        this.productItems = createBasketResponse.getProductItems();
        this.multiShipmentTypesList = createBasketResponse.getMultiShipmentData();
        this.context = mContext;
    }

    /**
     * Row kinds returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    interface ViewType {
        int CART_ITEM = 0;
        int BONUS_ITEM = 1;
        int SHIPMENT_TYPE = 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a shipment header only when its type is "shipment_level" and its payload really
        // is a CShipmentDetails. Any other row is cast to BasketProductItems, and its bonus flag
        // picks BONUS_ITEM over CART_ITEM, so a null getItemType or a payload of another type
        // throws here.
        if (position >= 0 && position < multiShipmentTypesList.size()) {
            if (multiShipmentTypesList.get(position).getItemType().equals("shipment_level") && multiShipmentTypesList.get(position).getObject() instanceof CShipmentDetails) {
                return ViewType.SHIPMENT_TYPE;
            } else {
                return ((BasketProductItems) multiShipmentTypesList.get(position).getObject()).getBonusProductLineItem() ? ViewType.BONUS_ITEM : ViewType.CART_ITEM;
            }
        }
        // Positions outside the list yield -1, which onCreateViewHolder treats like a regular cart
        // row because it falls into the last branch.
        return -1; // Invalid position
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Each row kind inflates its own binding without attaching it to the parent; RecyclerView
        // attaches the view itself.
        if (viewType == ViewType.SHIPMENT_TYPE) {
            return new ShipmentTypeViewHolder(SingleItemCartShipementTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == ViewType.BONUS_ITEM) {

            return new FreeItemViewHolder(ItemCartFreeBonusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ShoppingViewHolder(SingleCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        // The holder's runtime class, fixed by getItemViewType, decides which cast is applied to
        // the row payload, so the two methods must agree on the mapping.
        if (position >= 0 && position < multiShipmentTypesList.size()) {
            if (holder instanceof ShipmentTypeViewHolder) {
                CShipmentDetails shipmentDetails = (CShipmentDetails) multiShipmentTypesList.get(position).getObject();
                ((ShipmentTypeViewHolder) holder).onBind(holder, position, shipmentDetails);
            } else if (holder instanceof FreeItemViewHolder) {
                BasketProductItems productItems = (BasketProductItems) multiShipmentTypesList.get(position).getObject();
                ((FreeItemViewHolder) holder).onBind(((FreeItemViewHolder) holder), position, productItems);
            } else if (holder instanceof ShoppingViewHolder) {
                BasketProductItems productItems = (BasketProductItems) multiShipmentTypesList.get(position).getObject();
                ((ShoppingViewHolder) holder).onBind(((ShoppingViewHolder) holder), position, productItems);
            }
        }

    }


    @Override
    public int getItemCount() {
        // The count comes from the current response's multi-shipment data, while rows are read
        // from multiShipmentTypesList; the position bounds checks in getItemViewType and
        // onBindViewHolder stop a larger count from indexing past the row list. Null or empty data
        // gives 0 rows.
        if (createBasketResponse != null && createBasketResponse.getMultiShipmentData() != null && createBasketResponse.getMultiShipmentData().size() > 0) {
            return createBasketResponse.getMultiShipmentData().size();
        }
        return 0;
    }

    // sets the size text and shows stock messages for the matching inventory
    private void sizeLogic(BasketProductItems item, ShoppingViewHolder holder) {
        // Works out which inventory entry matches this line. One-size items use the single
        // inventory when there is exactly one, otherwise the id of the color value whose display
        // value equals cColor. Sized items match on cSize, unless the color attribute has several
        // values, in which case the color id is used and size is blanked.
        String size = item.getcSize();
        String colorName = item.getCColor();
        // Bonus lines get no size text or stock messages at all.
        if (!item.getBonusProductLineItem()) {
            String colorId = "";
            boolean singleInventory = false;
            // Boolean.TRUE.equals treats a null one-size flag as false. One-size lines show a
            // fixed label with no dropdown arrow; the size click handler only acts when the flag
            // is false.
            if (Boolean.TRUE.equals(item.isCOneSize())) {
                holder.binding.sizeSpinner.setText(context.getString(R.string.one_size));
                holder.binding.sizeSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // With exactly one inventory there is nothing to match, so singleInventory makes
                // the first inventory in the loop win regardless of size or color.
                if (item.getCInventories() != null && item.getCInventories().size() == 1) {
                    singleInventory = true;
                } else if (item.getCAttributes() != null) {
                    Optional<BasketValue> foundColor = item.getCAttributes().stream()
                            .filter(attribute -> "color".equals(attribute.getId()))
                            .flatMap(attribute -> attribute.getValues().stream())
                            .filter(value -> colorName.equals(value.getDisplayValue()))
                            .findFirst();
                    // Example: cColor "Black" with a color value {id "BLK", displayValue "Black"}
                    // yields colorId "BLK"; with no such value, the name "Black" itself is
                    // compared against inventory colors.
                    colorId = foundColor.isPresent() ? foundColor.get().getId() : colorName;
                }
            } else if (size != null && !size.equals("")) {
                // show the display value of the selected size
                Optional<BasketValue> foundSize = item.getCAttributes() == null ? Optional.empty() : item.getCAttributes().stream()
                        .filter(attribute -> "size".equals(attribute.getId()))
                        .flatMap(attribute -> attribute.getValues().stream())
                        .filter(value -> item.getcSize().equals(value.getId()))
                        .findFirst();
                // Falls back to the raw cSize when no size value has that id, so a cSize of "M"
                // missing from the attributes is shown as "M".
                if (foundSize.isPresent()) {
                    holder.binding.sizeSpinner.setText(foundSize.get().getDisplayValue());
                } else {
                    holder.binding.sizeSpinner.setText(size);
                }
                // The dropdown arrow appears only when there are inventories to choose from.
                if (item.getCInventories() != null && item.getCInventories().size() > 0) {
                    holder.binding.sizeSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_down_24, 0);
                }
                // With more than one color value, the inventory is matched by color id and size
                // becomes "", so the size clause below can only match an inventory whose size is
                // also empty.
                if (item.getCAttributes() != null && item.getCAttributes().stream()
                        .filter(attribute -> attribute != null && "color".equals(attribute.getId()))
                        .anyMatch(attribute -> attribute.getValues() != null && attribute.getValues().size() > 1)) {
                    // the inventory is matched by color when there are several colors
                    Optional<BasketValue> foundColor = item.getCAttributes().stream()
                            .filter(attribute -> "color".equals(attribute.getId()))
                            .flatMap(attribute -> attribute.getValues().stream())
                            .filter(value -> colorName.equals(value.getDisplayValue()))
                            .findFirst();
                    colorId = foundColor.isPresent() ? foundColor.get().getId() : colorName;
                    size = "";
                }
            }

            if (item.getCInventories() != null && !item.getCInventories().isEmpty()) {
                CInventory selectedInventory = null;
                for (CInventory inventory : item.getCInventories()) {
                    // The first inventory meeting any of three clauses is used: equal size, equal
                    // non-empty color id, or the single-inventory rule. colorId stays "" unless
                    // set above, which turns the color clause off.
                    if ((size != null && size.equals(inventory.getSize())) || (!colorId.isEmpty() && colorId.equals(inventory.getColor())) || singleInventory) {
                        selectedInventory = inventory;
                        break;
                    }
                }
                // When no inventory matches, none of the message, color or background settings
                // below run, so the row keeps what its view had from an earlier bind.
                if (selectedInventory != null) {
                    // Checks go from most to least severe. An ats of 0 marks the size red as sold
                    // out. A quantity above ats, e.g. 3 against ats 2, shows stock_not_available
                    // formatted with 2 and turns the quantity red. A quantity equal to ats shows
                    // the maximum-quantity notice. Otherwise the message is hidden.
                    if (selectedInventory.getAts() == 0) {
                        holder.binding.textErrorMsg.setVisibility(View.VISIBLE);
                        holder.binding.textErrorMsg.setText(context.getString(R.string.this_item_has_sold_out));
                        holder.binding.sizeSpinner.setTextColor(context.getResources().getColor(R.color.colorRed));
                    } else if (item.getQuantity() > selectedInventory.getAts()) {
                        holder.binding.textErrorMsg.setVisibility(View.VISIBLE);
                        holder.binding.textErrorMsg.setText(String.format(context.getResources().getString(R.string.stock_not_available), selectedInventory.getAts()));
                        holder.binding.qtySpinner.setTextColor(context.getResources().getColor(R.color.colorRed));
                    } else if (Objects.equals(item.getQuantity(), selectedInventory.getAts())) {
                        holder.binding.textErrorMsg.setVisibility(View.VISIBLE);
                        holder.binding.textErrorMsg.setText(context.getString(R.string.added_maximum_qty_for_item));
                        holder.binding.qtySpinner.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    } else {
                        holder.binding.qtySpinner.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        holder.binding.sizeSpinner.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        // These null backgrounds do not last: onBind sets size_bg on both spinners
                        // right after sizeLogic returns.
                        holder.binding.qtySpinner.setBackground(null);
                        holder.binding.sizeSpinner.setBackground(null);
                        holder.binding.textErrorMsg.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.binding.textErrorMsg.setVisibility(View.GONE);
            }

            // The size control is hidden only when size and color are both null and there is no
            // single inventory; a size blanked to "" above still counts as present.
            if (size == null && colorName == null && !singleInventory) {
                holder.binding.sizeSpinner.setVisibility(View.GONE);
                holder.binding.sizeTypeTv.setVisibility(View.GONE);
            } else {
                holder.binding.sizeSpinner.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callbacks for row actions. Each receives the position at click time and the line item
     * captured when the row was bound; onClickQuantity also gets the inventory-matching id worked
     * out in the quantity handler.
     */
    public interface ItemClickListener {
        void onClickRemove(int position, BasketProductItems addToCartItem);

        void onClickWish(int position, BasketProductItems addToCartItem);

        void onClickSize(int position, BasketProductItems addToCartItem);

        void onClickQuantity(int position, String inventoryId, BasketProductItems addToCartItem);

        void onClickItem(int position, String s, BasketProductItems addToCartItem);
    }

    //initialized the view holder for single product
    class ShoppingViewHolder extends RecyclerView.ViewHolder {
        private final SingleCartBinding binding;

        public ShoppingViewHolder(SingleCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills a regular cart row, then attaches click handlers. A try wraps the whole body, so
         * an exception while binding is printed and leaves the row partly filled; the handlers
         * themselves run later, outside that try.
         */
        public void onBind(ShoppingViewHolder holder, int position, BasketProductItems item) {
            try {
                holder.binding.brandTv.setText(item.getCBrand());
                holder.binding.productTv.setText(item.getProductName());

                // set current selling price
                if (item.getcNewSalePrice() != null) {
                    // Prices are formatted with grouping and two decimals in the default locale,
                    // e.g. 1234.5 becomes "1,234.50" in an English locale, and that string goes to
                    // Util.getCurrencySymbol with the basket currency. With a null sale price, the
                    // price view keeps its earlier text.
                    @SuppressLint("DefaultLocale") String formattedPrice = Util.getCurrencySymbol(getCreateBasketResponse().getCurrency(), String.format("%,.2f", item.getcNewSalePrice()));
                    holder.binding.cartPriceTv.setText(formattedPrice);
                }

                // set old price
                String formattedStandardPrice = "";
                if (item.getcNewStandardPrice() != null) {
                    @SuppressLint("DefaultLocale") String actualPrice = String.format("%,.2f", item.getcNewStandardPrice());
                    formattedStandardPrice = Util.getCurrencySymbol(getCreateBasketResponse().getCurrency(), actualPrice);
                }

                // Check if the product has a special price
                if (item.getcNewSalePrice() != null && item.getcNewStandardPrice() != null && !item.getcNewSalePrice().equals(item.getcNewStandardPrice())) {
                    // The struck-through standard price shows only when both prices exist and
                    // differ. The strike flag is OR-ed onto the existing paint flags and never
                    // removed; otherwise the view is just hidden.
                    holder.binding.actualPriceTv.setVisibility(View.VISIBLE);
                    holder.binding.actualPriceTv.setText(formattedStandardPrice);
                    holder.binding.actualPriceTv.setPaintFlags(holder.binding.actualPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.binding.actualPriceTv.setVisibility(View.GONE);
                }


                // Read once here and captured by the quantity click handler, so the handler uses
                // the value from bind time.
                boolean isProductInvalid = createBasketResponse.isProductInvalid(item.getProductId());

                if (item.getcPromoMsg() != null && item.getcPromoMsg().length() > 0) {
                    holder.binding.promoAppliedTv.setVisibility(View.VISIBLE);
                    holder.binding.promoAppliedTv.setText(item.getcPromoMsg());
                } else {
                    holder.binding.promoAppliedTv.setVisibility(View.GONE);
                }

                if (item.getCColor() != null) {
                    holder.binding.colorTv.setVisibility(View.VISIBLE);
                    holder.binding.colorTitleTv.setVisibility(View.VISIBLE);
                    holder.binding.colorTv.setText(item.getCColor());
                } else {
                    holder.binding.colorTv.setVisibility(View.GONE);
                    holder.binding.colorTitleTv.setVisibility(View.GONE);
                }
                holder.binding.qtySpinner.setText(String.format("%d", item.getQuantity()));

                if (item.getCExpectedDeliveryDate() != null) {
                    holder.binding.deliveryDateTv.setVisibility(View.VISIBLE);
                    holder.binding.deliveryDateTv.setText(item.getCExpectedDeliveryDate());
                } else {
                    holder.binding.deliveryDateTv.setVisibility(View.GONE);
                }

                if (item.getcDefaultSizeGrid() != null) {
                    holder.binding.sizeTypeTv.setVisibility(View.VISIBLE);
                    holder.binding.sizeTypeTv.setText(item.getcDefaultSizeGrid());
                } else {
                    holder.binding.sizeTypeTv.setVisibility(View.GONE);
                }

                // calling sizeLogic method
                sizeLogic(item, holder);

                // Runs after sizeLogic, so these size_bg backgrounds replace the null backgrounds
                // that sizeLogic sets for in-stock lines.
                holder.binding.sizeSpinner.setBackground(context.getResources().getDrawable(R.drawable.size_bg));
                holder.binding.qtySpinner.setBackground(context.getResources().getDrawable(R.drawable.size_bg));

                // set product image
                Glide.with(holder.itemView.getContext())
                        .load((item.getCImage() != null && item.getCImage().getDisBaseLink() != null) ? item.getCImage().getDisBaseLink() : R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.productIv);

                boolean isWishlistItem;

                String productId = item.getProductId();

                // The wishlist is held application-wide; a linear scan of its ids picks the filled
                // or outline heart, and each entry's product id must be non-null.
                List<WishlistIds> wishlistProductIds = ModistApplication.getInstance().getWishlistProductIds();

                isWishlistItem = false;

                // this loop checks if a product is in the wishlist.
                for (WishlistIds wishlistIds : wishlistProductIds) {
                    if (wishlistIds.getProductId().equals(productId)) {
                        isWishlistItem = true;
                        break;
                    }
                }

                if (isWishlistItem)
                    holder.binding.wishlistIv.setImageResource(R.drawable.ic_baseline_favorite_24);
                else
                    holder.binding.wishlistIv.setImageResource(R.drawable.ic_baseline_favorite_border_24);

                // show the large item and non-returnable labels
                boolean isReturnable = item.iscReturnableProduct();
                // A null bulky flag counts as not bulky; returnable lines hide the non-returnable
                // label.
                boolean isLarge = Boolean.TRUE.equals(item.iscIsItemBulky());
                holder.binding.tvLargeItem.setVisibility(isLarge ? View.VISIBLE : View.GONE);
                holder.binding.tvNonReturnable.setVisibility(isReturnable ? View.GONE : View.VISIBLE);

                // Check if the item is international
                if (item.getC_shipmentLineId() != null) {
                    // Matches "intl" anywhere in the shipment line id, ignoring case; a null id
                    // leaves the label's visibility as it was.
                    String keyword = "INTL".toLowerCase();
                    boolean containsIntl = item.getC_shipmentLineId().toLowerCase().contains(keyword);
                    holder.binding.internationalItem.setVisibility(containsIntl ? View.VISIBLE : View.GONE);
                }

                // set the alpha view if the product is not available in the selected inventory
                if (checkProductAvail(productId)) {
                    // checkProductAvail returns true when a line with this product id is sold out
                    // or over its stock, and then the overlay dims the row.
                    holder.binding.alphaView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.alphaView.setVisibility(View.GONE);
                }

                // "itemUnAvail" displays a message indicating that the item is not available.
                if (isProductInvalid) {
                    // This comes from the response's invalid-product check rather than from
                    // inventory, so a row can show both the overlay and this message.
                    holder.binding.itemUnAvail.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.itemUnAvail.setVisibility(View.GONE);
                }

                holder.binding.deleteIv.setOnClickListener(v -> {
                    // Handle delete action
                    if (mCartItemClickListener != null) {
                        // The position is read when the row is tapped, so it reflects moves since
                        // bind; during list updates it can be RecyclerView.NO_POSITION.
                        mCartItemClickListener.onClickRemove(holder.getAdapterPosition(), item);
                    }
                });

                holder.binding.wishlistIv.setOnClickListener(v -> {
                    // Handle wishlist action
                    if (mCartItemClickListener != null) {
                        // Uses the absolute position in the RecyclerView, unlike the other
                        // handlers, which use getAdapterPosition.
                        mCartItemClickListener.onClickWish(holder.getAbsoluteAdapterPosition(), item);
                    }
                });

                holder.binding.sizeSpinner.setOnClickListener(v -> {
                    // Handle size click action only, if item is not one size
                    if (mCartItemClickListener != null && item.isCOneSize() != null && !item.isCOneSize()) {
                        // A null one-size flag also blocks the callback.
                        mCartItemClickListener.onClickSize(holder.getAdapterPosition(), item);
                    }
                });

                holder.binding.qtySpinner.setOnClickListener(v -> {
                    // Handle quantity click action only, if item is not invalid
                    if (mCartItemClickListener != null && !isProductInvalid) {
                        // Resolve the inventory id passed to the listener

                        String id;
                        // For a one-size item the id is the id of the matching color value,
                        // falling back to cSize, or "" when there are no attributes. A null
                        // color throws inside the click handler, and onBind's try does not cover
                        // it.
                        if (Boolean.TRUE.equals(item.isCOneSize())) {
                            id = item.getCAttributes() != null ?
                                    item.getCAttributes().stream()
                                            .filter(attribute -> "color".equals(attribute.getId()))
                                            .flatMap(attribute -> attribute.getValues().stream())
                                            .filter(value -> item.getCColor().equals(value.getDisplayValue()))
                                            .findFirst()
                                            .map(BasketValue::getId) // Get ID of the matching BasketValue
                                            .orElse(item.getcSize()) // If not found, return cSize
                                    : "";
                        } else if (item.getCAttributes() != null && item.getCAttributes().stream()
                                .filter(attribute -> attribute != null && "color".equals(attribute.getId()))
                                .anyMatch(attribute -> attribute.getValues() != null && attribute.getValues().size() > 1)) {
                            // Retrieve the BasketValue from cAttributes based on the color id
                            Optional<BasketValue> foundBasketValue = item.getCAttributes().stream()
                                    .filter(attribute -> "color".equals(attribute.getId()))
                                    .flatMap(attribute -> attribute.getValues().stream())
                                    .filter(value -> item.getCColor().equals(value.getDisplayValue()))
                                    .findFirst();

                            // Unlike sizeLogic, a color with no matching value yields "" here
                            // rather than the color name.
                            if (foundBasketValue.isPresent()) {
                                id = foundBasketValue.get().getId();
                            } else {
                                // Handle if the basket value is not found for the given color id

                                id = "";
                            }
                        } else {
                            // Sized lines with at most one color value pass cSize, which may be
                            // null.
                            id = item.getcSize();
                        }

                        mCartItemClickListener.onClickQuantity(holder.getAdapterPosition(), id, item);
                    }
                });

                holder.binding.cartItemLayout.setOnClickListener(v -> {
                    if (mCartItemClickListener != null) {

                        // The string argument is always "" from this row.
                        mCartItemClickListener.onClickItem(holder.getAdapterPosition(), "", item);

                    }

                });


            } catch (Exception ex) {
                // Catching here keeps one bad line from stopping the rest of the list from
                // rendering; the row keeps whatever was set before the failure.
                ex.printStackTrace();
            }
        }
    }


    //This is view holder for show the shipment title
    class ShipmentTypeViewHolder extends RecyclerView.ViewHolder {
        private final SingleItemCartShipementTitleBinding binding;

        public ShipmentTypeViewHolder(SingleItemCartShipementTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the shipping country with a leading space. When there is a tooltip message, a
         * click handler builds a new balloon on each tap; with no tooltip no handler is set, so a
         * recycled header keeps any handler from a previous bind.
         */
        @SuppressLint({"InflateParams", "SetTextI18n"})
        public void onBind(RecyclerView.ViewHolder holder, int position, CShipmentDetails shipmentDetails) {
            try {
                if (shipmentDetails != null && shipmentDetails.getShippingCountry() != null) {
                    String shippingCountryName = shipmentDetails.getShippingCountry();
                    binding.shipmentCountry.setText(" " + shippingCountryName);
                }
                if (shipmentDetails != null && shipmentDetails.getToolTipMsg() != null) {

                    binding.infoHeaderIcon.setOnClickListener(v -> {

                        if (context != null) {
                            // The tooltip text is rendered as HTML at half the screen width and
                            // shown to the left of the info icon, with the arrow aligned to the
                            // icon; requireNonNull throws if the font cannot be loaded.
                            Balloon balloon = new Balloon.Builder(context)
                                    .setWidthRatio(0.5f)
                                    .setHeight(BalloonSizeSpec.WRAP)
                                    .setText(shipmentDetails.getToolTipMsg())
                                    .setTextColorResource(R.color.colorBlack)
                                    .setTextSize(15f)
                                    .setTextTypeface(Objects.requireNonNull(ResourcesCompat.getFont(context, R.font.inter_regular)))
                                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                                    .setArrowSize(10)
                                    .setArrowPosition(0.5f)
                                    .setPadding(10)
                                    .setTextIsHtml(true)
                                    .setMarginRight(5)
                                    .setCornerRadius(8f)
                                    .setBackgroundColor(context.getResources().getColor(R.color.tooltip_bg))
                                    .build();
                            balloon.showAlignLeft(binding.infoHeaderIcon);
                        }

                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    //This is view holder for show the free item data.
    class FreeItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemCartFreeBonusBinding binding;

        public FreeItemViewHolder(ItemCartFreeBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills a bonus row without a try, so a null price-adjustment list throws. The gift text
         * comes from the first adjustment only and stays unchanged when the list is empty.
         */
        @SuppressLint({"ResourceType", "SetTextI18n"})
        public void onBind(FreeItemViewHolder holder, int position, BasketProductItems productItems) {
            holder.binding.brandTv.setText(productItems.getCBrand());
            holder.binding.productTv.setText(productItems.getProductName());
            if (!productItems.getPriceAdjustments().isEmpty()) {
                holder.binding.giftText.setText(productItems.getPriceAdjustments().get(0).getItemText());
            }
            // set product image
            Glide.with(context)
                    .load((productItems.getCImage() != null && productItems.getCImage().getDisBaseLink() != null) ? productItems.getCImage().getDisBaseLink() : R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.productIv);

        }
    }

    public CreateBasketResponse getCreateBasketResponse() {
        return createBasketResponse;
    }

    /**
     * Replaces only the response used for currency, invalid-product lookups, counting and
     * availability; the row list and productItems keep their earlier contents.
     */
    public void setCreateBasketResponse(CreateBasketResponse createBasketResponse) {
        this.createBasketResponse = createBasketResponse;
    }

    public List<BasketProductItems> getProductItems() {
        return productItems;
    }

    /**
     * Replaces the rows in place: the list is cleared before the new rows are added, so passing
     * this same list empties it. Nothing here notifies the RecyclerView of the change.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateBasket(List<CreateBasketResponse.MultiShipmentType> multiShipmentTypes) {
        multiShipmentTypesList.clear();
        multiShipmentTypesList.addAll(multiShipmentTypes);
    }

    /**
     * Repeats sizeLogic's inventory matching for every non-bonus line in the current response
     * whose product id equals productId. Returns true as soon as one of them is sold out (ats 0)
     * or has a quantity above ats; a quantity equal to ats is not flagged. Returns false when the
     * response is null or no line qualifies.
     */
    public boolean checkProductAvail(String productId) {
        if (createBasketResponse != null) {
            for (int i = 0; i < createBasketResponse.getProductItems().size(); i++) {
                BasketProductItems item = createBasketResponse.getProductItems().get(i);
                if (item.getProductId().equals(productId)) {
                    String size = item.getcSize();
                    String colorName = item.getCColor();
                    String colorId = "";
                    boolean itemOneSize;
                    if (!item.getBonusProductLineItem()) {
                        if (Boolean.TRUE.equals(item.isCOneSize())) {
                            // A single inventory is accepted without comparing size or color.
                            if (item.getCInventories() != null && item.getCInventories().size() == 1) {
                                itemOneSize = true;
                            } else {
                                if (item.getCAttributes() != null) {
                                    Optional<BasketValue> foundBasketValue = item.getCAttributes().stream()
                                            .filter(attribute -> "color".equals(attribute.getId()))
                                            .flatMap(attribute -> attribute.getValues().stream())
                                            .filter(value -> colorName.equals(value.getDisplayValue()))
                                            .findFirst();
                                    // If not found, keep the color name
                                    colorId = foundBasketValue.isPresent() ? foundBasketValue.get().getId() : colorName;
                                }
                                itemOneSize = false;
                            }
                        } else {
                            itemOneSize = false;
                            if (item.getCAttributes() != null && item.getCAttributes().stream()
                                    .filter(attribute -> attribute != null && "color".equals(attribute.getId()))
                                    .anyMatch(attribute -> attribute.getValues() != null && attribute.getValues().size() > 1)) {
                                // Retrieve the BasketValue from cAttributes based on the color id
                                Optional<BasketValue> foundBasketValue = item.getCAttributes().stream()
                                        .filter(attribute -> "color".equals(attribute.getId()))
                                        .flatMap(attribute -> attribute.getValues().stream())
                                        .filter(value -> colorName.equals(value.getDisplayValue()))
                                        .findFirst();

                                // If no color value matches, colorId stays "" and size is set to
                                // null just below, so no inventory is selected for that line.
                                if (foundBasketValue.isPresent()) {
                                    colorId = foundBasketValue.get().getId();
                                }
                                // Where sizeLogic blanks size to "", this sets it to null, so the
                                // size clause cannot match at all.
                                size = null;
                            }
                        }

                        if (item.getCInventories() != null && item.getCInventories().size() > 0) {

                            for (int k = 0; k < item.getCInventories().size(); k++) {
                                CInventory inventory = item.getCInventories().get(k);
                                // Example: quantity 3 against a matched inventory with ats 2
                                // returns true; ats 5 leaves the scan and moves on to the next
                                // line with the same product id.
                                if ((size != null && size.equals(inventory.getSize())) || (!colorId.isEmpty() && colorId.equals(inventory.getColor())) || itemOneSize) {
                                    if (inventory.getAts() == 0) {
                                        //item is sold out
                                        return true;
                                    } else if (item.getQuantity() > inventory.getAts()) {
                                        //item has low stock
                                        return true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

}
