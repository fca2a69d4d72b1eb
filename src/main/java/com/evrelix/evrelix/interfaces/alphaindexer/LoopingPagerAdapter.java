/*
 * Single-method contract through which a pager adapter reports its real item count.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

public interface LoopingPagerAdapter {
    int getRealCount();
}
