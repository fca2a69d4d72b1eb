/*
 * Callback through which a sort sheet reports the chosen SortingOption.
 */
package com.evrelix.evrelix.dialog

import com.evrelix.evrelix.model.SortingOption

interface SortBottomSheetListener {
    fun onSortClicked(sortingOption: SortingOption)
}
