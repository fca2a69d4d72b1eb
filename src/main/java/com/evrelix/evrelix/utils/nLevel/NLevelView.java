/*
 * Supplies the row view to show for a given NLevelItem.
 */
package com.evrelix.evrelix.utils.nLevel;

import android.view.View;

public interface NLevelView {

    public View getView(NLevelItem node);
}
