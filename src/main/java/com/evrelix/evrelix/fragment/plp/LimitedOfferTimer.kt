/*
 * Ticks every second, passing the remaining milliseconds to the fragment's limitedOffer when it is
 * set, and calls stopLimitedOfferTimer when the countdown ends.
 */
package com.evrelix.evrelix.fragment.plp

import android.os.CountDownTimer

class LimitedOfferTimer(
    millisecondsInFuture: Long,
    private val fragment: NewPLPFragment,
) : CountDownTimer(millisecondsInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.limitedOffer != null)
            fragment.limitedOffer?.onTimerTick(millisUntilFinished)
    }

    override fun onFinish() {
        fragment.stopLimitedOfferTimer()
    }
}
