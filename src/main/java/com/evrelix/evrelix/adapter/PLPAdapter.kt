/*
 * Shows a product listing in a RecyclerView, where each Hit is drawn either as a product card or
 * as a full-width promotional interruptor image, chosen by the Hit's own viewType. Product cards
 * are filled by PLPViewHolder.bind, which runs one helper each for price, badge, wishlist state,
 * rating, colour swatches, availability and the image pager. All of these write into a recycled
 * view, so each helper must set every view it touches on every bind. Clicks on cards, the wishlist
 * heart, badges and interruptors are all sent to the single PLPItemClickListener. The list itself
 * is replaced by updateList or grown by addMoreProducts.
 */
package com.evrelix.evrelix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.databinding.ItemInterruptorHorizontalBinding
import com.evrelix.evrelix.databinding.ItemInterruptorVerticalBinding
import com.evrelix.evrelix.databinding.ItemPlpSmallBinding
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.ImageSet
import com.evrelix.evrelix.model.ProductsManager
import com.evrelix.evrelix.model.plp.InterruptorArray
import com.evrelix.evrelix.utils.Util
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import java.util.Locale

class PLPAdapter(
    private val context: Context,
    private var productList: MutableList<Hit>,
    private val itemClickListener: PLPItemClickListener,
    private val cgID: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collects the wishlist entry ids that handleWishlist matched against bound products; ids are
     * only added here and never removed, and duplicates are skipped.
     */
    val wishListIds = ArrayList<String>()

    var isSelectedFilterView = true

    companion object {
        private const val ITEM_TYPE_SMALL = 0
        private const val ITEM_TYPE_LARGE_VERTICAL = 1

    }

    /**
     * The view type comes from the data, not the position: 0 gives a product card, 1 a vertical
     * interruptor, and any other value a horizontal interruptor.
     */
    override fun getItemViewType(position: Int): Int {
        return productList[position].viewType

    }


    // Placeholder in image links, replaced by the product's mobile image path
    private val prodImgUrlPlaceHolder = "$" + "prd_mobile" + "$"



    /**
     * Keeps the caller's list instance rather than a copy, so a later addMoreProducts also appends
     * to that same list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newProducts: MutableList<Hit>) {
        this.productList = newProducts
        notifyDataSetChanged()
    }
    /**
     * startPos is read before addAll, so with 20 items and 10 new ones the notification covers
     * positions 20 to 29.
     */
    fun addMoreProducts(newProducts: MutableList<Hit>) {
        val startPos = productList.size
        this.productList.addAll(newProducts)
        notifyItemRangeInserted(startPos, newProducts.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_SMALL -> {
                val binding = ItemPlpSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PLPViewHolder(binding)
            }

            ITEM_TYPE_LARGE_VERTICAL -> {
                val binding = ItemInterruptorVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InterruptorVerticalViewHolder(binding)
            }

            else -> {
                val binding = ItemInterruptorHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InterruptorHorizontalViewHolder(binding)
            }
        }
    }

    /**
     * Items whose view type selects an interruptor holder must have a non-null interruptor,
     * because the !! throws otherwise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PLPViewHolder -> {
                holder.bind(productList[position])
            }

            is InterruptorVerticalViewHolder -> {
                holder.bind(productList[position].interruptor!!)
            }

            is InterruptorHorizontalViewHolder -> {
                holder.bind(productList[position].interruptor!!)
            }

        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Shows an interruptor banner image; a tap on it sends its CTA link's fields to
     * onClickInterruptor.
     */
    inner class InterruptorHorizontalViewHolder(
        private val binding: ItemInterruptorHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(interruptor: InterruptorArray) {
            binding.apply {

                // Glide.with(View) ties the load to that view's lifecycle, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(binding.root) // Use binding.root for context
                    .load(interruptor.assetImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivInterruptorImage)
                root.setOnClickListener {
                    // A null assetCtaLink passes null for cgid, name, query parameters and
                    // filters, false for isSisRedirect and an empty sort; 0, the empty string and
                    // false are fixed arguments.
                    itemClickListener.onClickInterruptor(
                        interruptor.assetCtaLink?.cgid,interruptor.assetCtaLink?.cgidName,0,
                        interruptor.assetCtaLink?.queryParameter,
                        interruptor.assetCtaLink?.filters, "",
                        false, interruptor.assetCtaLink?.isSisRedirect ?: false,  interruptor.assetCtaLink?.sort ?: ""
                    )
                }
            }

        }
    }

    /**
     * Same binding and click handling as the horizontal holder, over the vertical layout.
     */
    inner class InterruptorVerticalViewHolder(
        private val binding: ItemInterruptorVerticalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(interruptor: InterruptorArray) {
            binding.apply {

                Glide.with(binding.root) // Use binding.root for context
                    .load(interruptor.assetImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivInterruptorImage)
                root.setOnClickListener {
                    itemClickListener.onClickInterruptor(
                       interruptor.assetCtaLink?.cgid,interruptor.assetCtaLink?.cgidName,0,
                        interruptor.assetCtaLink?.queryParameter,
                        interruptor.assetCtaLink?.filters, "",
                        false, interruptor.assetCtaLink?.isSisRedirect ?: false,  interruptor.assetCtaLink?.sort ?: ""
                    )
                }
            }

        }
    }

    inner class PLPViewHolder(private val binding: ItemPlpSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(product: Hit) {

            binding.apply {
                layout.textHomeFsTitle.text = product.c_brand?.uppercase(Locale.ROOT) ?: ""
                layout.textHomeFsDescription.text = product.productName?.trim() ?: ""

                handlePricing(product)
                handleBadge(product)
                handleWishlist(product)
                handleRating(product)
                handleSwatches(product)
                handleProductAvailability(product)
                setupProductImages(product)

                // Listeners are set again on every bind, which replaces the listener left on the
                // recycled view.
                binding.layout.imageWish.setOnClickListener {
                    // Reads the item at bindingAdapterPosition at click time rather than the
                    // captured product, so the listener follows position changes; a click while
                    // the position is NO_POSITION (-1) is ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClickListener.onClickWishItem(bindingAdapterPosition, productList[bindingAdapterPosition])
                }

                root.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClickListener.onClickProduct(bindingAdapterPosition, productList[bindingAdapterPosition])
                }
            }
        }

        /**
         * Picks one of three price layouts: a min-max range, a struck-out standard price with a
         * red sale price, or a single black sale price.
         */
        private fun handlePricing(product: Hit) {
            // A missing currency falls back to the fixed code shown, and a missing sale price
            // becomes 0.0.
            val currencyCode = product.currency ?: "UAE"
            val salePrice = product.c_SalePrice ?: 0.0
            val standardPrice = product.c_StandartPrice


            // Uses two decimals with locale grouping, so 1234.5 becomes "1,234.50" in an English
            // locale before Util.getCurrencySymbol combines it with the currency code.
            val formattedSalePrice = Util.getCurrencySymbol(currencyCode,
                String.format(Locale.getDefault(), "%,.2f", salePrice))

            when {
                product.isC_isPriceRange -> {
                    binding.layout.apply {
                        textStandardPrice.visibility = View.GONE
                        textPercentage.visibility = View.GONE
                        textSalePrice.visibility = View.GONE
                        textRange.visibility = View.VISIBLE

                        // Unparseable or missing bounds show as 0.00; min "99" and max "149.5"
                        // give "99.00 C - 149.50 C" for currency code C.
                        textRange.text = String.format(
                            Locale.getDefault(),
                            "%,.2f %s - %,.2f %s",
                            product.c_minSalePrice?.toDoubleOrNull() ?: 0.0,
                            currencyCode,
                            product.c_maxSalePrice?.toDoubleOrNull() ?: 0.0,
                            currencyCode
                        )
                    }
                }

                // Chosen only for a real discount: standard 150.0 and sale 120.0 strike out
                // 150.00. A sale price of 0.0, or a standard price equal to the sale price, falls
                // to the plain branch.
                standardPrice != null && salePrice!=0.0 && standardPrice != salePrice -> {
                    binding.layout.apply {
                        textStandardPrice.visibility = View.VISIBLE
                        textStandardPrice.text = Util.getCurrencySymbol(currencyCode,
                            String.format(Locale.getDefault(), "%,.2f", standardPrice))
                        textStandardPrice.paintFlags = textStandardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        // The discount label is shown upper-cased as given, and hidden when the
                        // product has none.
                        product.c_discount?.let { discount ->
                            textPercentage.visibility = View.VISIBLE
                            textPercentage.text = discount.uppercase(Locale.ROOT)
                            textPercentage.setTextColor(ContextCompat.getColor(textPercentage.context, R.color.colorPriceRed))
                        } ?: run {
                            textPercentage.visibility = View.GONE
                        }

                        textSalePrice.text = formattedSalePrice
                        textSalePrice.setTextColor(ContextCompat.getColor(textSalePrice.context, R.color.colorPriceRed))
                        textSalePrice.visibility = View.VISIBLE
                        textRange.visibility = View.GONE
                    }
                }

                else -> {
                    binding.layout.apply {
                        textStandardPrice.visibility = View.GONE
                        textPercentage.visibility = View.GONE
                        textRange.visibility = View.GONE

                        textSalePrice.text = formattedSalePrice
                        textSalePrice.setTextColor(ContextCompat.getColor(textSalePrice.context, R.color.colorBlack))
                        textSalePrice.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Shows the badge only for orderable products with a badge name. It also stays hidden when
         * cgID is non-empty and equals the badge's redirect category, ignoring case.
         */
        private fun handleBadge(product: Hit) {
            val badgeName = product.c_productBadge
            if (product.orderable == true) {
                if (!badgeName.isNullOrEmpty()) {
                    val productBadge = ProductsManager.getProductBadgeWithBadgeId(context, badgeName)
                    if (cgID.equals(productBadge?.badgeRedirectionCategoryId, ignoreCase = true) && cgID.isNotEmpty()) {
                        binding.layout.textBadge.visibility = View.GONE
                    } else {
                        binding.layout.textBadge.visibility = View.VISIBLE
                        binding.layout.textBadge.text = badgeName
                        // When no badge definition is found, the name is shown but its colours,
                        // outline and click listener keep whatever the recycled view had.
                        productBadge?.let {
                            try {
                                // Only an "Unknown color" parse error falls back to black; any
                                // other IllegalArgumentException leaves the previous text colour.
                                binding.layout.textBadge.setTextColor(Color.parseColor(it.textColor))
                            } catch (e: IllegalArgumentException) {
                                if (e.message.equals("Unknown color",true)) {
                                    binding.layout.textBadge.setTextColor(Color.parseColor("#000000"))
                                }
                            }

                            if (binding.layout.textBadge.background is GradientDrawable) {
                                // mutate() gives this view its own drawable state, so changing the
                                // stroke and fill does not affect other views that share the same
                                // background resource.
                                val gradientDrawable = binding.layout.textBadge.background.mutate() as GradientDrawable
                                try {
                                    // Draws a 3-pixel outline in the badge text colour.
                                    gradientDrawable.setStroke(3, Color.parseColor(it.textColor))
                                } catch (e: IllegalArgumentException) {
                                    if (e.message?.equals("Unknown color",true) == true) {
                                        gradientDrawable.setStroke(3, Color.parseColor("#000000"))
                                    }
                                }

                                if (!it.backgroundColour.isNullOrEmpty() && !TextUtils.isEmpty(it.backgroundColour)) {

                                    try {
                                        gradientDrawable.setColor(Color.parseColor(it.backgroundColour))
                                    } catch (e: IllegalArgumentException) {
                                        if (e.message?.equals("Unknown color",true) == true) {
                                            gradientDrawable.setColor(Color.parseColor("#000000"))
                                        }
                                    }
                                } else {
                                    // This replaces the GradientDrawable background with a plain
                                    // colour, so later binds of this recycled view skip the
                                    // outline and fill branch.
                                    binding.layout.textBadge.setBackgroundColor(
                                        Color.parseColor("#000000")
                                    )
                                }
                            }
                            // A badge with a redirect category is underlined and clickable;
                            // without one, its paint flags are reset to DITHER_FLAG alone, which
                            // also removes any underline.
                            if (!it.badgeRedirectionCategoryId.isNullOrEmpty()) {
                                binding.layout.textBadge.paintFlags = binding.layout.textBadge.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                binding.layout.textBadge.setOnClickListener {
                                    itemClickListener.onBadgeClick(productBadge.badgeRedirectionCategoryId, productBadge.badgeRedirectionCategoryName)
                                }
                            } else {
                                binding.layout.textBadge.paintFlags = Paint.DITHER_FLAG
                                binding.layout.textBadge.setOnClickListener(null)
                            }
                        }
                    }
                } else {
                    binding.layout.textBadge.visibility = View.GONE
                }
            } else {
                binding.layout.textBadge.visibility = View.GONE
            }
        }


        /**
         * Compares this product against every wishlist id held by ModistApplication and stops at
         * the first match. It sets the filled red or outlined black heart and writes the result to
         * product.isWishlisted.
         */
        private fun handleWishlist(product: Hit) {
            var wishlisted = false

            for (prod in ModistApplication.getInstance().wishlistProductIds) {
                val productId = prod.productId ?: continue
                // Matches when a wishlist id equals this product id or merely contains it as a
                // substring, so a wishlist entry whose id embeds this product id also counts.
                // A product without an id matches no entry.
                if (productId == product.productId || productId.contains(product.productId ?: continue)) {
                    if (!wishListIds.contains(productId)) {
                        wishListIds.add(productId)
                    }
                    binding.layout.wishlistIcn.setImageResource(R.drawable.wishlist_new_filled)
                    ImageViewCompat.setImageTintList(
                        binding.layout.wishlistIcn, ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.red_plp_wishlist)
                        )
                    )
                    // Storing the state on the Hit lets later code read it without scanning the
                    // wishlist again.
                    product.isWishlisted = true
                    wishlisted = true
                    break
                }
            }

            // Sets the outline state explicitly, because a recycled view may still show the filled
            // heart from an earlier product.
            if (!wishlisted) {
                product.isWishlisted = false
                ImageViewCompat.setImageTintList(
                    binding.layout.wishlistIcn, ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.colorBlack)
                    )
                )
                binding.layout.wishlistIcn.setImageResource(R.drawable.wishlist_new_outline)
            }
        }

        /**
         * Shows the rating with one decimal only when it is above zero, so 3.67 reads "3.7"; null
         * or 0 hides the rating row.
         */
        private fun handleRating(product: Hit) {
            val rating = product.c_productRating
            binding.layout.apply {
                if (rating != null && rating > 0) {
                    ratingLayout.visibility = View.VISIBLE
                    ratingTv.text = String.format(Locale.getDefault(), "%.1f", rating)
                } else {
                    ratingLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Counts the values of the variation attribute whose id is exactly "color". Three values
         * show "+ 3", while one value or none hides the swatch row.
         */
        private fun handleSwatches(product: Hit) {
            val colorVariants = product.variationAttributes
                ?.find { it.id == "color" }
                ?.variationAttributeValues

            binding.layout.apply {
                val shades = colorVariants?.size ?: 0
                if (shades > 1) {
                    shadesLayout.visibility = View.VISIBLE
                    textSwatchCount.text = "+ $shades"
                } else {
                    shadesLayout.visibility = View.GONE
                }
            }
        }

        /**
         * An orderable product hides the grey overlay and the sold-out label and resets the title
         * and description to black. Any other orderable value, including null, shows both.
         */
        private fun handleProductAvailability(product: Hit) {
            binding.layout.apply {
                if (product.orderable == true) {
                    overlayGreyout.visibility = View.GONE
                    textSoldout.visibility = View.GONE
                    textHomeFsTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    textHomeFsDescription.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                } else {
                    textSoldout.visibility = View.VISIBLE
                    overlayGreyout.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Builds the image list for the pager, filling in the mobile image path where the link
         * template holds the placeholder.
         */
        private fun setupProductImages(product: Hit) {
            val prdPath:String? = product.c_tagMobileImageUrl
            val prodImgLists: MutableList<ImageSet> = ArrayList()

            product.c_images?.let { images ->
                if (images.isNotEmpty()) {
                    // addAll copies the references, not the ImageSet objects, so the link rewrite
                    // below changes the product's own images. A second bind then finds no
                    // placeholder left to replace.
                    prodImgLists.addAll(images)
                }

                prodImgLists.forEach {
                    if(!prdPath.isNullOrEmpty() && !TextUtils.isEmpty(prdPath)){
                        // When a mobile path is present, every image must have a non-null link or
                        // the !! throws.
                        it.link = it.link!!.replace(prodImgUrlPlaceHolder, prdPath)
                        it.disBaseLink = it.link!!.replace(prodImgUrlPlaceHolder, prdPath)
                    }
                }
            }

            // A new pager adapter is built on each bind. It gets the position and item as they are
            // at bind time, when bindingAdapterPosition is valid.
            binding.layout.viewPager.adapter = PLPViewPagerAdapter(
                context, prodImgLists, bindingAdapterPosition,
                productList[bindingAdapterPosition], itemClickListener
            )

            // A single image or no image registers no page callback and sets no dot count.
            if (prodImgLists.size > 1) {
                binding.layout.viewPagerIndicator.visibility = View.VISIBLE
                binding.layout.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Forwards the scroll offset so the indicator dot moves together with the
                        // swipe.
                        binding.layout.viewPagerIndicator.onPageScrolled(position, positionOffset)
                    }
                })
                binding.layout.viewPagerIndicator.setDotsCount(prodImgLists.size)
            }
        }
    }

}
