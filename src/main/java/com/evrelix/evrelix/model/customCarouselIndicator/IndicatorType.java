/*
 * Wraps one image resource id in a public, mutable field.
 */
package com.evrelix.evrelix.model.customCarouselIndicator;

public class IndicatorType {
    public int imgResourceID;

    public IndicatorType(int imgResourceID) {
        this.imgResourceID = imgResourceID;
    }

}
