/*
 * Builds the request body for a return. The caller sets the email, the order number and a list of
 * Items, each naming a product, a quantity and a reason key. The mappers then write these out
 * under the annotated keys. There are no getters, so nothing in this class reads the values back.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the APPOrder-Return call: the order and the items to return.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnModel {

    @JsonProperty("email")
    @SerializedName("email")
    private String email;
    @JsonProperty("order_no")
    @SerializedName("order_no")
    private String order_no;
    /**
     * Declared as an ArrayList, so setReturnItems accepts only an ArrayList rather than any List.
     */
    @JsonProperty("returnItems")
    @SerializedName("returnItems")
    private ArrayList<Items> returnItems;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setReturnItems(ArrayList<Items> returnItems) {
        this.returnItems = returnItems;
    }

    /**
     * One product to return, its quantity and the reason key.
     */
    public static class Items {

        @JsonProperty("pid")
        @SerializedName("pid")
        private String pid;
        /**
         * Primitive int, so an item whose quantity was never set is sent as 0.
         */
        @JsonProperty("returnQuantity")
        @SerializedName("returnQuantity")
        private int returnQuantity;
        /**
         * Holds the reason key as given by the caller. This class applies no check to it.
         */
        @JsonProperty("returnReason")
        @SerializedName("returnReason")
        private String returnReason;

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setReturnQuantity(int returnQuantity) {
            this.returnQuantity = returnQuantity;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }
    }
}
