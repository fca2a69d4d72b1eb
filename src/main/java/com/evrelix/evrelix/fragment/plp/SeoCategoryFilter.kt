/*
 * Predicate that keeps refinement values whose value appears in the given SEO category list.
 */
package com.evrelix.evrelix.fragment.plp

import com.evrelix.evrelix.model.RefinementValue

class SeoCategoryFilter(
    private val seoCategoryList: List<String>
) : Function1<RefinementValue, Boolean> {
    override fun invoke(it: RefinementValue): Boolean {
        // Exact, case-sensitive match; an empty list rejects every value.
        return seoCategoryList.contains(it.value)
    }
}
