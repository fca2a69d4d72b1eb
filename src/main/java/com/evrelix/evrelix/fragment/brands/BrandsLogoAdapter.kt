/*
 * Shows brand logo items in a RecyclerView. It inflates one brands_logo_item row per item and
 * hands the item and click listener to ImageViewHolder.
 */
package com.evrelix.evrelix.fragment.brands

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrelix.evrelix.R
import com.evrelix.evrelix.model.brands.CJsonConfigurationItem

/**
 * The list and its elements are nullable, and a null list counts as empty.
 */
class BrandsLogoAdapter(
    val cJsonConfigurationItem: List<CJsonConfigurationItem?>?= arrayListOf(),
    val brandsItemClickListener: BrandsItemClickListener
) : RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.brands_logo_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list yields 0 rows, so onBindViewHolder is never reached.
        return cJsonConfigurationItem?.size ?: 0
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The item may be null, so bind receives a nullable value.
        holder.bind(cJsonConfigurationItem?.get(position), brandsItemClickListener)
    }
}
