/*
 * Gson-mapped redirect target holding a category id and name, a static value, a search query,
 * filters, a sort and a redirect flag, cloned through the data-class copy.
 */
package com.evrelix.evrelix.model.sis

import com.google.gson.annotations.SerializedName

data class RedirectTo(
    @SerializedName("cgid")
    val cgid: String? = null,
    @SerializedName("cgid_name")
    val cgidName: String? = null,
    @SerializedName("static")
    val static: String? = null,
    @SerializedName("q")
    val queryParameter: String? = null,
    @SerializedName("filters")
    val filters: Any? = null,
    @SerializedName("is_sis_redirect")
   val isSisRedirect: Boolean? = null,
    @SerializedName("sort")
    val sort: String? = null
) : Cloneable {
    /**
     * copy() is shallow, so the clone shares the same filters object as the original.
     */
    public override fun clone(): RedirectTo {
        return this.copy()
    }
}
