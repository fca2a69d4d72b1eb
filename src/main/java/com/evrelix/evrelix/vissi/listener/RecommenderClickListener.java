/*
 * Callbacks a recommendation screen implements to learn of product taps and of a slot's horizontal
 * scroll coming to rest after moving left or right.
 */
package com.evrelix.evrelix.vissi.listener;

import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.vissi.models.Result;
import com.evrelix.evrelix.vue.ai.VueSlotData;

public interface RecommenderClickListener {

    void onProductClick(Result result);

    void onPdpObjectClicked(PDPObject pdpObject);

    void onVueProductClick(Result result, int position);

    void onItemScrolledLeft(VueSlotData vueSlotData);

    void onItemScrolledRight(VueSlotData vueSlotData);

}
