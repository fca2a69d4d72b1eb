/*
 * Renders a paged list of refinement values for one filter, as rows showing either a radio button
 * (single selection) or a checkbox, plus an optional hit count. Each row's look comes entirely
 * from the bound RefinementValue: label casing, checked state, bold font when selected and, for
 * the "Color" filter, a tinted swatch taken from the value's description. Tapping a row toggles
 * nothing here; it passes the row's current position to the lambda registered through
 * setOnChildItemClickListener, so the owner must change the item and submit new paging data for
 * the change to show. ValueDiffCallback decides which rows rebind.
 */
package com.evrelix.evrelix.adapter.filter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.model.RefinementValue
import com.evrelix.evrelix.utils.Util
import java.util.Locale

class FilterValueAdapter(
    val isSingleSelection: Boolean,
    val filterLabel: String,
    private val valueItemClickListener: ValueItemClickListener
) : PagingDataAdapter<RefinementValue, FilterValueAdapter.FilterValueViewHolder>(ValueDiffCallback)
{

    var mRecyclerView: RecyclerView? = null
    /**
     * Receives the adapter position of a tapped row; until a listener is set, taps are ignored.
     */
    private var onChildItemClickListener: ((Int) -> Unit)? = null
    /**
     * Both fonts are reloaded on every onCreateViewHolder and shared by all rows, so rows bound
     * before any holder was created would get a null typeface.
     */
    private var typeFace_inter_regular: Typeface? = null
    private var typeFace_inter_semi_bold: Typeface? = null

    private val currentLoadedPositions = ArrayList<Int>()
    fun setOnChildItemClickListener(listener: (Int) -> Unit) {
        onChildItemClickListener = listener
    }

    interface OnChildItemClickListener {
        fun onChildItemClicked(parentPosition: Int, childPosition: Int)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterValueViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.filter_row_item, parent, false)
        typeFace_inter_regular = ResourcesCompat.getFont(view.context, R.font.inter_regular)
        typeFace_inter_semi_bold = ResourcesCompat.getFont(view.context, R.font.inter_semi_bold)
        return FilterValueViewHolder(view)
    }

    /**
     * getItem returns null for a paging placeholder, in which case the holder is left exactly as
     * it was last bound.
     */
    override fun onBindViewHolder(holder: FilterValueViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = getItem(position)
        if (item != null) {
            val filterValue = capitalizeFirstLetter(item.label)
            // Only an exact, case-sensitive "Color" label turns on swatches, and only in
            // multi-select mode, because the radio branch never sets drawables.
            val isColorFilter = filterLabel == "Color"

            if (isSingleSelection) {
                holder.radioButton.text = filterValue
                holder.radioButton.visibility = View.VISIBLE
                holder.checkBox.visibility = View.GONE
            } else {
                holder.checkBox.text = filterValue
                holder.checkBox.visibility = View.VISIBLE
                holder.radioButton.visibility = View.GONE
                if (isColorFilter) {
                    // Without a description the swatch is tinted white; otherwise the description
                    // is read as a color string, so "#FF0000" would give a red swatch.
                    if (item?.description == null){
                        holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.color_swatch_round),
                            null, null, null
                        )
                        holder.checkBox.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
                    } else {
                        holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.color_swatch_round),
                            null, null, null
                        )
                        holder.checkBox.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor(item.description))
                    }
                } else {
                    // Clears any swatch and tint so a recycled holder cannot keep a color from an
                    // earlier bind.
                    holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.checkBox.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)
                }
            }

            // A count of 0 hides the count view instead of showing "0".
            if (item.hitCount != 0) {
                holder.valueCountText.visibility = View.VISIBLE
                holder.valueCountText.text = item.hitCount.toString()
            } else {
                holder.valueCountText.visibility = View.GONE
            }

            // Selected rows get a semi-bold label and count in the dark aubergine color;
            // unselected rows revert to regular weight and the cta_text color, so every bind
            // resets all three.
            if (item.isSelected) {
                if (isSingleSelection) {
                    holder.radioButton.typeface = typeFace_inter_semi_bold
                    holder.radioButton.isChecked = true
                } else {
                    holder.checkBox.typeface = typeFace_inter_semi_bold
                    holder.checkBox.isChecked = true
                }
                // Snaps both buttons to their new checked state without the transition animation,
                // so rebinding a recycled row does not animate a change the user did not make.
                holder.radioButton.jumpDrawablesToCurrentState()
                holder.checkBox.jumpDrawablesToCurrentState()
                holder.valueCountText.typeface = typeFace_inter_semi_bold
                holder.valueCountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black_aubergine_color))
            } else {
                if (isSingleSelection) {
                    holder.radioButton.typeface = typeFace_inter_regular
                    holder.radioButton.isChecked = false
                } else {
                    holder.checkBox.typeface = typeFace_inter_regular
                    holder.checkBox.isChecked = false
                }
                holder.radioButton.jumpDrawablesToCurrentState()
                holder.checkBox.jumpDrawablesToCurrentState()
                holder.valueCountText.typeface = typeFace_inter_regular
                holder.valueCountText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.cta_text))
            }

            // With both buttons unclickable, taps reach the row's own listener, and the checked
            // state changes only through rebinding from the item.
            holder.radioButton.isClickable = false
            holder.checkBox.isClickable = false

            holder.itemView.setOnClickListener {
                // This looks up the row's current position at click time, not the one captured
                // when the row was bound.
                val currentPosition = holder.bindingAdapterPosition
                // NO_POSITION means the holder is being removed or the data changed and layout has
                // not caught up, so no position is reported.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onChildItemClickListener?.invoke(currentPosition)
                }
            }

            // Each row is sized to the full screen width and a fixed height of Util.dpToPx(45).
            val width = holder.itemView.context.resources.displayMetrics.widthPixels
            holder.itemView.layoutParams = (ConstraintLayout.LayoutParams(width, Util.dpToPx(45)))
        }
    }

    /**
     * Lowercases each space-separated word and then uppercases its first character in Locale.ROOT,
     * so "DARK BLUE" becomes "Dark Blue" the same way on every device locale; repeated spaces
     * survive as empty words.
     */
    private fun capitalizeFirstLetter(text: String): String {
        return text.split(" ").joinToString(" ") {
            it.lowercase(Locale.ROOT).replaceFirstChar { char ->
                char.uppercase(Locale.ROOT)
            }
        }
    }

    override fun onViewRecycled(holder: FilterValueViewHolder) {
        super.onViewRecycled(holder)
        currentLoadedPositions.remove(holder.absoluteAdapterPosition)
    }

    /**
     * Looks up the three row views once per holder so binding does not search the layout again.
     */
    inner class FilterValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_filter_value)
        val radioButton: RadioButton = itemView.findViewById(R.id.rb_filter_value)
        val valueCountText: TextView = itemView.findViewById(R.id.tv_count)
    }

    interface ValueItemClickListener {
        fun onItemStatusChanged(label: String?, refinementValue: RefinementValue?, status: Boolean)
        fun toggleParentScrollState(canScroll: Boolean)
        fun onFilterSelected(parentPosition: Int, childPosition: Int, refineLable: String?)
        fun onListStatusChanged(adapterLocation: Int, refineLable: String?)
        fun labelToggled()
    }

    /**
     * Paging uses this to match old and new rows when fresh data is submitted.
     */
    companion object ValueDiffCallback : DiffUtil.ItemCallback<RefinementValue>() {

        override fun areItemsTheSame(
            oldItem: RefinementValue,
            newItem: RefinementValue
        ): Boolean {
            // A row's identity is its label and value joined by "_", so label "Red" with value
            // "red" is keyed "Red_red".
            return (oldItem.label + "_" + oldItem.value) == (newItem.label + "_" + newItem.value)

        }

        override fun areContentsTheSame(
            oldItem: RefinementValue,
            newItem: RefinementValue
        ): Boolean {
            // A matched row rebinds when its value, selection or hit count changes, which is how a
            // tap reflected in new data updates the checkbox and count.
            return (oldItem.value == newItem.value) &&
                    (oldItem.isSelected == newItem.isSelected)
                    && (oldItem.hitCount == newItem.hitCount)
        }


    }
}
