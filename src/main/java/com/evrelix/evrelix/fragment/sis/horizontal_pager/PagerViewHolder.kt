/*
 * Common base type, so the pager adapter can return image or video holders.
 */
package com.evrelix.evrelix.fragment.sis.horizontal_pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PagerViewHolder(root: View) : RecyclerView.ViewHolder(
    root
)
