package com.evrelix.evrelix.adapter.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.databinding.HomeVpIndicatorItemBinding

/**
 * Dot indicators for a carousel of `count` pages; the dot at the selected page is highlighted.
 */
class HomeCarouselIndicatorAdapter(
    private val context: Context,
    private val count: Int,
    private var selectedPosition: Int
) : RecyclerView.Adapter<HomeCarouselIndicatorAdapter.IndicatorViewHolder>() {

    inner class IndicatorViewHolder(val binding: HomeVpIndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Redraws all dots, because both the old and the new highlighted dot change.
     */
    fun setSelection(position: Int) {
        selectedPosition = position
        /**
         * Both the old and the new dot change, so every dot is rebound; the selection is read at
         * bind time.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        return IndicatorViewHolder(
            HomeVpIndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        // A selection outside 0 to count - 1 highlights no dot.
        val dot = if (position == selectedPosition) R.drawable.selected_dot else R.drawable.default_dot
        holder.binding.indicatorImage.setImageDrawable(ContextCompat.getDrawable(context, dot))
    }

    /**
     * Fixed at construction; a new page count needs a new adapter.
     */
    override fun getItemCount(): Int = count
}
