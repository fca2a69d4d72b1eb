/*
 * Fills one recommendation card from a VueSlotData entry and turns taps on it into product clicks.
 * The adapter calls bind with the slot and a position. bind reads the Data at that index, puts its
 * first image in a ViewPager, writes the name, brand and prices, and sets the price row's layout
 * by country. A tap, whether it comes through the touch listener set here or through the adapter's
 * card click, goes through buildResultItemsFromData. That method copies the slot's module, slot
 * and tile ids onto a Result before it reaches RecommenderClickListener.
 */
package com.evrelix.evrelix.vue.ai

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.ViisiViewPagerAdapter
import com.evrelix.evrelix.utils.CountryUtil
import com.evrelix.evrelix.utils.Util
import com.evrelix.evrelix.vissi.listener.RecommenderClickListener
import com.evrelix.evrelix.vissi.models.Result
import java.util.Locale

class VueRecommendationsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var context: Context = view.context
    /**
     * Views are looked up once per holder. Each may be null if the inflated layout lacks that id,
     * so they are used through safe calls or null checks.
     */
    var tvRecommanderTitle: TextView? = itemView.findViewById<View>(R.id.text_home_fs_description) as TextView?
    var tvBrandName : TextView? = itemView.findViewById<View>(R.id.text_brandName) as TextView?
    var viewPager: ViewPager? = itemView.findViewById<View>(R.id.viewPager) as ViewPager?
    private var ivImage: ImageView?=itemView.findViewById<View>(R.id.ivImage) as ImageView?
    private var tvDiscount: TextView?=itemView.findViewById<View>(R.id.tvDiscount) as TextView?
    private  var textSalePrice : TextView?=itemView.findViewById<View>(R.id.text_sale_price) as TextView?
    private  var textStandardPrice : TextView?=itemView.findViewById<View>(R.id.text_standard_price) as TextView?
    var constraintLayout: ConstraintLayout?=itemView.findViewById<View>(R.id.wholeChildLayout) as ConstraintLayout?

    private var priceSection : LinearLayout?=itemView.findViewById<View>(R.id.price_section) as LinearLayout?

    fun bind(recommendations: VueSlotData, position: Int, recommenderClickListener: RecommenderClickListener, isShoppingBag: Boolean) {

        // The cast throws ClassCastException if the entry at this position is not Data.
        val data = recommendations.data[position] as Data

        // A missing price counts as 0.0. For the sale price this means no sale, and for the full
        // price it means no discount.
        var fullPrice = data.fullPrice
        var salesPrice = data.salesPrice

        if (fullPrice == null) {
            fullPrice = 0.0
        }

        if (salesPrice == null) {
            salesPrice = 0.0
        }

        // Each bind shows the pager and hides the single image view. The pager stays visible even
        // when the item has no images.
        if (viewPager != null) {
            viewPager!!.visibility = View.VISIBLE
        }
        if(ivImage != null){
            ivImage!!.visibility =View.GONE
        }

        if(data.imageList.isNotEmpty()){

            // At most one image is passed on. With 3 images, subList(0, 1) keeps only the first,
            // and a one-image list is used as is.
            val images = if (data.imageList.size >= 2) data.imageList.subList(
                0,
                1
            ) else data.imageList

            val viisiViewPagerAdapter = ViisiViewPagerAdapter(
                context, position, images, data.imageList[0]
            )
            if (viewPager != null) {
                viewPager!!.adapter = viisiViewPagerAdapter
            }
            if (viewPager != null) {
                viewPager!!.currentItem = 0
            }
            if (viewPager != null) {
                // ViewPager raises limits below 1 to its default of 1.
                viewPager!!.offscreenPageLimit = 0
            }

            if (viewPager != null) {
                // A touch that barely moves horizontally is treated as a tap on the product
                viewPager!!.setOnTouchListener(object : View.OnTouchListener {
                    // Per-listener state: the x where the press started, the x where it ended, and
                    // the 5-pixel drift that still counts as a tap.
                    var oldX = 0f
                    var newX = 0f
                    var sens = 5f
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // Only the initial press lets the parent intercept. Every later event,
                        // such as a move, asks the parent not to intercept, so the pager keeps the
                        // gesture.
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                            else -> v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                oldX = event.x
                            }
                            MotionEvent.ACTION_UP -> {
                                newX = event.x
                                // Example: a press at x 100 and a release at 103 give 3, which is
                                // under 5, so it counts as a tap. A release at 112 gives 12, so
                                // nothing is sent and both values reset.
                                if (Math.abs(oldX - newX) < sens) {
                                    val itemRecommended= buildResultItemsFromData(data,recommendations)
                                    recommenderClickListener.onVueProductClick(itemRecommended, position)
                                    if(isShoppingBag) {
                                        recommenderClickListener.onPdpObjectClicked(VueManager.getPdpObjectFromData(data))
                                    }
                                    // Returning true consumes the tap. The false at the end lets
                                    // the ViewPager handle the event as a swipe.
                                    return true
                                }
                                newX=0f
                                oldX=0f
                            }
                        }
                        return false
                    }
                })
            }
        }

        // Formats with grouping and two decimals in the device locale. For example, 1234.5 becomes
        // 1,234.50 in a US locale. The conversion to Float can round very large prices.
        val s = String.format(Locale.getDefault(), "%,.2f", fullPrice.toFloat())
        // The !! throws NullPointerException if the currency helper returns null.
        val price = Util.getCurrencySymbol(data.currency,s)!!

        tvRecommanderTitle?.text = data.displayName
        tvBrandName?.text =data.brand
        textStandardPrice?.text = price

        // A sale price of 0.0, including a missing one, shows only the standard price, in black.
        if (salesPrice == 0.0) {
            textStandardPrice?.setTextColor(Color.BLACK)
            textSalePrice?.visibility = View.GONE
        } else if (salesPrice.toInt().toString().isEmpty()) {
            textSalePrice?.visibility = View.GONE
        } else {
            val sPrice =
                String.format(Locale.getDefault(), "%,.2f", salesPrice.toFloat())
            if (textStandardPrice != null) {
                // A real sale strikes through the standard price and shows the sale price beside
                // it.
                textStandardPrice!!.paintFlags =
                    textStandardPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            }
            textSalePrice?.visibility = View.VISIBLE
            textSalePrice?.text = Util.getCurrencySymbol(data.currency,sPrice)

            // Example: full 200.0, sale 150.0 gives "25% OFF". If fullPrice is 0 the discount is
            // hidden.
            if (fullPrice > 0) {
                val discount = Math.round((fullPrice - salesPrice) / fullPrice * 100).toString() + "% OFF"
                tvDiscount?.text = discount
                tvDiscount?.visibility = View.VISIBLE
            } else {
                tvDiscount?.visibility = View.GONE
            }
        }

        val currentCountryData = CountryUtil.getCurrentCountryData(context)
        // Country code LB, compared ignoring case, stacks the prices vertically. Any other or
        // unknown country lays them out in a row.
        if(currentCountryData != null && currentCountryData.countryCode != null && currentCountryData.countryCode.equals("LB", ignoreCase = true)) {
            priceSection?.orientation = LinearLayout.VERTICAL
        }else{
            priceSection?.orientation = LinearLayout.HORIZONTAL
        }
    }

    fun buildResultItemsFromData(recommendationData: Data,recommendations: VueSlotData):Result{
        // Builds the Result through VueManager, then sets strategy_id from the tile and copies the
        // slot's module and slot ids. The tile is looked up with the holder's own position
        // property, not a parameter, so tiles needs an entry at that index. A null entry leaves
        // strategy_id as VueManager set it.
        val resultItem=VueManager.getResultFromData(recommendationData)
        val tileId=recommendations.tiles[position] as Tiles?;

        if (tileId != null) {
            resultItem.strategy_id=tileId.id;
        }
        resultItem.module_id=recommendations.moduleId;
        resultItem.module_name=recommendations.moduleName;
        resultItem.slot_id=recommendations.slotId;

        return resultItem
    }
}
