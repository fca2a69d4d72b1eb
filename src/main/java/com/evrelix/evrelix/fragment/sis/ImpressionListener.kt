package com.evrelix.evrelix.fragment.sis

interface ImpressionListener {
    /**
     * parentPosition is the row in the SIS list, and holder is the view holder bound at that row.
     */
    fun onImpressionTriggered(parentPosition: Int, holder: SisAdapter.ViewHolder)
}
