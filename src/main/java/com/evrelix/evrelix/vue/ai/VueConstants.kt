/*
 * Holds shared string keys as compile-time constants in a companion object, in three groups: page
 * identifiers, event names and product field keys.
 */
package com.evrelix.evrelix.vue.ai

class VueConstants {

    companion object {

        /**
         * Page identifiers. OC has the same value as ORDER_CONFIRMATION below, so a string
         * comparison cannot tell them apart.
         */
        const val HOME = "home"
        const val PLP = "plp"
        const val PDP = "pdp"
        const val CART = "cart"
        const val CHECKOUT = "checkout"
        const val WISHLIST = "wishlist"
        const val OC = "orderConfirmation"
        const val SIS = "sis"

        /**
         * Event names, each a distinct string.
         */
        const val PAGE_VIEW = "pageView"
        const val ADD_TO_WISHLIST = "addToWishlist"
        const val REMOVE_FROM_WISHLIST = "removeFromWishlist"
        const val RECOMMENDED_PRODUCT_VIEW = "recommendedProductView"
        const val RECOMMENDATION_VIEW = "recommendationView"
        const val RIGHT_SWIPE = "rightSwipe"
        const val LEFT_SWIPE = "leftSwipe"
        const val ADD_TO_CART = "addToCart"
        const val REMOVE_FROM_CART = "removeFromCart"
        const val ORDER_CONFIRMATION = "orderConfirmation"

        /**
         * Product field keys. Their spellings mix hyphen, underscore and camel case, so they must
         * be matched exactly as written.
         */
        const val field_prod_id = "product-id"
        const val field_display_name = "display_name"
        const val field_sub_brand = "subBrand"
        const val field_brand= "brand"
        const val field_product_tags= "productTags"
        const val field_currency= "currency"
        const val field_discount_percentage= "discount_percentage"
        const val field_full_price= "full_price"
        const val field_sales_price= "sales_price"
        const val field_image_list= "image_list"
    }
}
