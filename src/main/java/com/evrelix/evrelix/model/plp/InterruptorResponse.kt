/*
 * Wraps the interruptor entries, defaulting to an empty list.
 */
package com.evrelix.evrelix.model.plp

import com.google.gson.annotations.SerializedName

data class InterruptorResponse(
    @SerializedName("interruptorArray")
    var interruptorArray: ArrayList<InterruptorArray> = ArrayList()
)
