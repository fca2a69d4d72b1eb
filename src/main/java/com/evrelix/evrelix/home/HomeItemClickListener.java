/*
 * Callback contract through which home-screen views report item taps, horizontal scrolls and
 * product clicks to a host. HomeBrandLogosAdapter calls onClickHomeItem with the type
 * "carousel_content" and redirect data taken from a SectionItem.
 */
package com.evrelix.evrelix.home;

import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.home.models.SectionItem;
import com.evrelix.evrelix.model.PDPObject;

public interface HomeItemClickListener
{
    /**
     * The adapter fills isSisRedirect with false and sort with an empty string when the redirect
     * leaves them null.
     */
    void onClickHomeItem(String type,
                         String cgid,
                         String cgidName,
                         int position,
                         String q,
                         Object filters,
                         String itemName,
                         boolean isWebview,
                         String link,
                         boolean isSisRedirect,
                         String sort);


    void onItemScrolledLeft(SectionItem result);

    void onItemScrolledRight(SectionItem result);

    void onVisiiProductItemClick(PDPObject pdpObject,
                                 boolean button_type_is_addToCart,
                                 ResultsItem results,
                                 int position);
}
