package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of an order's c_productReturnCaseMap: the return state of one product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductReturnCaseReturn {

    @JsonProperty("pid")
    public String pid;
    /**
     * Null when the entry has no status key, so callers of getStatus must handle null.
     */
    @JsonProperty("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    /**
     * How much of the product was returned and through which channel.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status {

        /**
         * A missing wasReturned reads as false.
         */
        @JsonProperty("wasReturned")
        private boolean wasReturned;
        /**
         * Kept as Integer so a missing quantity stays null and is not confused with 0 remaining.
         */
        @JsonProperty("remainingQty")
        private Integer remainingQty;
        @JsonProperty("source")
        private String source;
        @JsonProperty("message")
        private String message;

        public boolean getWasReturned() {
            return wasReturned;
        }

        public Integer getRemainingQty() {
            return remainingQty;
        }

        public String getSource() {
            return source;
        }

        public String getMessage() {
            return message;
        }
    }
}
