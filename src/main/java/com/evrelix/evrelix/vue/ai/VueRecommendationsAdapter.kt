/*
 * Shows the items of one VueSlotData in a RecyclerView, one card per entry in its data list.
 * onCreateViewHolder inflates each card, and onBindViewHolder hands the filling to the view holder
 * before wiring a click on the card layout. The slot object is held by reference, so clear also
 * empties the caller's data list.
 */
package com.evrelix.evrelix.vue.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.vissi.listener.RecommenderClickListener

class VueRecommendationsAdapter(
    val context: Context,
    private val recommendationsList: VueSlotData,
    val recommenderClickListener: RecommenderClickListener,
    val isShoppingBag: Boolean
) :
    RecyclerView.Adapter<VueRecommendationsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VueRecommendationsViewHolder {
        val view =
        LayoutInflater.from(parent.context).inflate(R.layout.single_einstein_prod, parent, false)
        return VueRecommendationsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return recommendationsList.data.size
    }

    override fun onViewAttachedToWindow(holder: VueRecommendationsViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: VueRecommendationsViewHolder, position: Int) {
        holder.bind(recommendationsList, position, recommenderClickListener, isShoppingBag)
        // Holders are never reused, so state that bind sets and never resets, such as the
        // strike-through flag, cannot carry over to another item.
        holder.setIsRecyclable(false)
        holder.constraintLayout?.setOnClickListener {
            // A click sends the built Result to the listener. In the shopping bag it also sends a
            // PDP object built from the same Data.
            val data = recommendationsList.data[position] as Data
            val itemRecommended= holder.buildResultItemsFromData(data,recommendationsList)
            recommenderClickListener.onVueProductClick(itemRecommended, position)
            if(isShoppingBag) {
                recommenderClickListener.onPdpObjectClicked(VueManager.getPdpObjectFromData(data))
            }
        }
    }

    fun clear(){
        // The count is taken before clearing, because size is 0 afterwards.
        val removedCount = recommendationsList.data.size
        recommendationsList.data.clear()
        notifyItemRangeRemoved(0,removedCount)
    }
}
