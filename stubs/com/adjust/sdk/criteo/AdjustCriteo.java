/*
 * Stand-in for the Adjust Criteo plugin (adjust-android-criteo), which no registry here serves; written
 * from the app's calls. Ad service: the Adjust events (adjust-android is real) are left as the app
 * built them; nothing is added for Criteo.
 */
package com.adjust.sdk.criteo;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public class AdjustCriteo {

    private AdjustCriteo() {
    }

    public static void injectHashedEmailIntoCriteoEvents(String hashedEmail) {
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
    }

    public static void injectCustomEventIntoEvent(AdjustEvent event, String customData) {
    }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) {
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
                                                           String transactionId, String customerId) {
    }
}
