/*
 * Maps a refinement value to its value string, as a reusable function object.
 */
package com.evrelix.evrelix.fragment.plp

import com.evrelix.evrelix.model.RefinementValue

object RefinementValueText : Function1<RefinementValue, CharSequence> {
    override fun invoke(it: RefinementValue): CharSequence = it.value
}
