/*
 * Gson maps promo_name and promo_id onto two strings; the class has no constructor logic or
 * checks, so each value stays null until it is set.
 */
package com.evrelix.evrelix.model;

import com.google.gson.annotations.SerializedName;

public class Filters {
    @SerializedName("promo_name")
    private String promoName;

    @SerializedName("promo_id")
    private String promoId;


    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoId() {
        return promoId;
    }



}
