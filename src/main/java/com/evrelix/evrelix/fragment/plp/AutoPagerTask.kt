package com.evrelix.evrelix.fragment.plp

import android.os.Handler
import java.util.TimerTask

//auto page change handler and runnable
class AutoPagerTask(
    private val mHandler: Handler,
    private val update: Runnable,
) : TimerTask() {

    override fun run() {
        // The update is posted to the handler's looper because TimerTask runs on the timer's
        // background thread.
        mHandler.post(update)
    }
}
