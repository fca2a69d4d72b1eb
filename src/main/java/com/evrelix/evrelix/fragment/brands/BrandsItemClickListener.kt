/*
 * Receives taps on brand list content and on logos with their position.
 */
package com.evrelix.evrelix.fragment.brands

import com.evrelix.evrelix.model.brands.CJsonConfigurationItem

interface BrandsItemClickListener {
    fun brandsItemClick(content: ListItem.Content)
    fun brandsLogoClick(content: CJsonConfigurationItem,position:Int)

}
