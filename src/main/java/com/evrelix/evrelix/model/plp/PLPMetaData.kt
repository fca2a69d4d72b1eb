/*
 * Holds paging counts and the sorting and refinement options. Every field is required because none
 * has a default.
 */
package com.evrelix.evrelix.model.plp

import com.evrelix.evrelix.model.Refinement
import com.evrelix.evrelix.model.SortingOption

data class PLPMetaData(
    var total: Int,
    var start: Int,
    var next: String,
    var count: Int,
    var sortingOptions: List<SortingOption>,
    var refinementsList: List<Refinement>,
    var selectedSortingOption : String
)
