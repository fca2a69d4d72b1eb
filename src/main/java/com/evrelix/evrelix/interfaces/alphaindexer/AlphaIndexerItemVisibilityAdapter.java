/*
 * Lets a caller ask whether the item at a given position is visible.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

public interface AlphaIndexerItemVisibilityAdapter {
    boolean isPositionVisible(int pos);
}
