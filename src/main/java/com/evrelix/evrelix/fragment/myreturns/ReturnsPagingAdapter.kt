/*
 * Binds paged return records (Datum) into list rows showing a date, a status or location line, and
 * the case number. The PagingDataAdapter diffs pages with COMPARATOR, onCreateViewHolder inflates
 * item_my_return, and the holder caches its three TextViews. onBindViewHolder fills them from
 * getItem. That call yields null for a placeholder that has not loaded yet, and in that case the
 * row is left untouched. The isOnline flag is fixed at construction and decides whether the second
 * line shows a status or a return location. Row taps go to the optional ItemClickListener with the
 * bound position and record.
 */
package com.evrelix.evrelix.fragment.myreturns

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evrelix.evrelix.R
import com.evrelix.evrelix.manager.CrashlyticsManager
import com.evrelix.evrelix.model.Datum
import com.evrelix.evrelix.utils.Util

class ReturnsPagingAdapter(
    private val mContext: Context,
    private val isOnline: Boolean,
    private val mItemClickListener: ItemClickListener?
) : PagingDataAdapter<Datum, ReturnsPagingAdapter.ReturnsViewHolder>(COMPARATOR){
    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Datum>() {
            // Identity is the return case number; a row is redrawn when any field it shows changes.
            override fun areItemsTheSame(
                oldItem: Datum,
                newItem: Datum
            ): Boolean =
                oldItem.returnCaseNumber == newItem.returnCaseNumber

            // The case number and the four fields the row renders are compared, so a change to any
            // other Datum field does not rebind the row.
            override fun areContentsTheSame(
                oldItem: Datum,
                newItem: Datum
            ): Boolean =
                (oldItem.returnCaseNumber == newItem.returnCaseNumber) &&
                    oldItem.getReturnCreationDate() == newItem.getReturnCreationDate() &&
                    oldItem.getStatus() == newItem.getStatus() &&
                    oldItem.getReturnStatus() == newItem.getReturnStatus() &&
                    oldItem.getReturnLocation() == newItem.getReturnLocation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnsViewHolder {
         val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_return, parent, false)
         return ReturnsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReturnsViewHolder, position: Int) {
        val item: Datum? = getItem(position)
        item?.let { myOrders ->
            val datum: Datum = myOrders
            try {
                // A value containing "T" is cut at the first "T", and only the part before it goes
                // to Util.getFormattedDate. A value without "T" is shown as it is after the
                // return_date label.
                if (datum.getReturnCreationDate().contains("T")) {
                    val date: String =
                        Util.getFormattedDate(datum.getReturnCreationDate().split("T".toRegex())
                            .dropLastWhile({ it.isEmpty() })
                            .toTypedArray()[0])
                    holder.textOrderDate.text = java.lang.String.format(
                        "%s %s",
                        mContext.getString(R.string.return_date),
                        date
                    )
                } else holder.textOrderDate.text = java.lang.String.format(
                    "%s %s",
                    mContext.getString(R.string.return_date),
                     datum.getReturnCreationDate()
                )
                // In online mode the status line is always shown. When status equals "Received",
                // ignoring case, the returnStatus field is shown instead of status.
                if (isOnline) {
                    holder.textOrderStatus.visibility = View.VISIBLE
                    if (datum.getStatus()
                            .equals("Received", ignoreCase = true)
                    ) holder.textOrderStatus.text = java.lang.String.format(
                        "%s %s",
                        mContext.getString(R.string.status_),
                        Util.capitalize( datum.getReturnStatus())
                    ) else holder.textOrderStatus.text = java.lang.String.format(
                        "%s %s",
                        mContext.getString(R.string.status_),
                        Util.capitalize( datum.getStatus())
                    )
                } else {
                    // In offline mode the location line appears only for a non-null, non-empty
                    // value and is hidden otherwise. Visibility is set in every branch because
                    // recycled holders keep the previous row's visibility.
                    if (datum.getReturnLocation() != null && datum.getReturnLocation().length > 0) {
                        holder.textOrderStatus.visibility = View.VISIBLE
                        holder.textOrderStatus.text = java.lang.String.format(
                            "%s %s", mContext.getString(R.string.return_location_), Util.capitalize(
                                datum.getReturnLocation() ?: ""
                            )
                        )
                    } else holder.textOrderStatus.visibility =
                        View.GONE
                }


                holder.textOrderNumber.text = java.lang.String.format(
                    "%s %s",
                    mContext.getString(R.string.return_number),
                    datum.getReturnCaseNumber()
                )



                // The click reports the position passed to this bind, not one read again at click
                // time.
                holder.itemView.setOnClickListener {
                    mItemClickListener?.onClickReturn(position, datum)
                }


            } catch (e: Exception) {
                CrashlyticsManager.log(ReturnsPagingAdapter::class.java,e.message)
                CrashlyticsManager.recordException(e)
            }
        }

    }


    inner class ReturnsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textOrderStatus: TextView
        var textOrderNumber: TextView
        var textOrderDate: TextView

        /**
         * Views are looked up once per inflated row and reused on every later bind.
         */
        init {
            textOrderStatus = view.findViewById(R.id.text_order_status)
            textOrderNumber = view.findViewById(R.id.text_order_number)
            textOrderDate = view.findViewById(R.id.text_order_date)

        }
    }

    /**
     * Called only from a row's click listener, so a null listener makes taps do nothing.
     */
    interface ItemClickListener {
        fun onClickReturn(position: Int, myOrder: Datum)
    }

}
