/*
 * Callback that receives the parent position and holder when an impression fires.
 */
package com.evrelix.evrelix.adapter

interface ImpressionListener {
    fun onImpressionTriggered(parentPosition: Int,holder:NewHomeAdapter.ViewHolder)
}
