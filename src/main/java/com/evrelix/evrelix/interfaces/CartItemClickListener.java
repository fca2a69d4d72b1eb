/*
 * Per-row cart actions reported with the row's index and its BasketProductItems; the quantity
 * callbacks add a String quantity, and the promotion-code callbacks pass the code instead of an
 * item.
 */
package com.evrelix.evrelix.interfaces;

import com.evrelix.evrelix.model.BasketProductItems;

public interface CartItemClickListener {
    void onClickWish(int itemPosition, BasketProductItems basketItem);

    void onClickRemove(int itemPosition, BasketProductItems basketItem);

    void onClickItem(int itemPosition, String quantity, BasketProductItems basketItem);

    void onClickSize(int itemPosition, BasketProductItems basketItem);

    void onClickQuantity(int itemPosition, String quantity, BasketProductItems basketItem);

    void onClickPromotionCode(int itemPosition, String promotionCode);

    void onClickPromotionCodeRemove(int itemPosition, String promotionCode);
}
