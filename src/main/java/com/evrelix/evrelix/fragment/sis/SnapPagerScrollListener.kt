package com.evrelix.evrelix.fragment.sis

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the page a [PagerSnapHelper] snaps to. With type 0 the page is reported while the list
 * scrolls; with any other type only once scrolling has settled. notifyOnInit reports the first
 * page found as well, otherwise only changes after it are reported.
 */
class SnapPagerScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val type: Int,
    private val notifyOnInit: Boolean,
    private val listener: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * NO_POSITION until a first snap view is found; notifyIfChanged uses it to tell the first find
     * apart.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // In settle mode this still runs until a first page is found, so the initial page is known
        // before any scroll settles.
        if (type == 0 || snapPosition == RecyclerView.NO_POSITION) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (type != 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    /**
     * Does nothing without a layout manager or a snap view, e.g. on an empty list. A repeated
     * position is never reported twice.
     */
    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position == snapPosition) return
        // Read before snapPosition is overwritten; only the first page found depends on
        // notifyOnInit.
        val first = snapPosition == RecyclerView.NO_POSITION
        snapPosition = position
        if (!first || notifyOnInit) listener(position)
    }
}
