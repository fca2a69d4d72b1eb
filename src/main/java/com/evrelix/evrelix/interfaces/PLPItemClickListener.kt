/*
 * Click callbacks for product-list products, wish items, interruptors and badges, passing the
 * position and the item or category data.
 */
package com.evrelix.evrelix.interfaces

import com.evrelix.evrelix.model.Hit

interface PLPItemClickListener {
    fun onClickProduct(position: Int, productItem: Hit)
    fun onClickWishItem(position: Int, productItem: Hit)
    /**
     * Only position and extraData lack defaults, so callers may pass just those two.
     */
    fun onClickInterruptor(
        cgid: String? = "",
        cgName: String? = "",
        position: Int,
        queryParameter: String? = "",
        filters: Any? = "",
        extraData: String,
        isWebview: Boolean = false,
        isSisRedirect: Boolean = false,
        sort: String = "",
    )

    fun onBadgeClick(cgId: String,cgName: String)
}
