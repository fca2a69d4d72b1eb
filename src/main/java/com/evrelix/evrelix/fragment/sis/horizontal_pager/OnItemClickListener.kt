/*
 * Receives a video page's play tap with its position, requested state and holder.
 */
package com.evrelix.evrelix.fragment.sis.horizontal_pager

interface OnItemClickListener {
    fun onItemClick(childPosition: Int, play: Boolean, holder: VideoViewHolder)
}
