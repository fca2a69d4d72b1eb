/*
 * Callback that receives a child position and whether the banner video should play.
 */
package com.evrelix.evrelix.adapter

interface OnBannerVideoItemClickListener {
    fun onItemClick(childPosition: Int,play:Boolean)
}
