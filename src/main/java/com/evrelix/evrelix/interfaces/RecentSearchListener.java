/*
 * Selection passes a position and an int callingFor; closing passes two positions.
 */
package com.evrelix.evrelix.interfaces;

public interface RecentSearchListener
{
    void onRecentSearchItemSelected(int position, int callingFor);

    void onRecentSearchClosed(int clickedPos, int subPosition);
}
