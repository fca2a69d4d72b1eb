/*
 * Wraps the limited-offer timer details found under the timerDetails key.
 */
package com.evrelix.evrelix.model.newHome

import com.evrelix.evrelix.model.limitedOffer.LimitedOfferTimerDetailsModel
import com.google.gson.annotations.SerializedName

data class TimerResponse(
    @SerializedName("timerDetails")
    val timerResponse: LimitedOfferTimerDetailsModel? = null
)
