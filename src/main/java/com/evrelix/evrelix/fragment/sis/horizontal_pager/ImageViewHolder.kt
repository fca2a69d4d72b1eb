/*
 * Page holder that exposes the inflated layout's ImageView for the adapter to fill.
 */
package com.evrelix.evrelix.fragment.sis.horizontal_pager

import android.widget.ImageView
import com.evrelix.evrelix.databinding.ImageItemSingleBinding

class ImageViewHolder(binding: ImageItemSingleBinding) :
    PagerViewHolder(binding.root) {
    val imageView: ImageView = binding.imageView
}
