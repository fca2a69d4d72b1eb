/*
 * Bundles one VariationAttributeValue with a Variant, lists of swatch and large ImageSet entries,
 * and a selected flag, as a mutable holder without JSON or Parcel support.
 */
package com.evrelix.evrelix.model;

import java.util.List;

public class KikoData
{

    /**
     * The getVariationAttribute/setVariationAttribute pair and the
     * getVariationAttributeValue/setVariationAttributeValue pair both read and write this one
     * field, so a change made through either pair is seen by the other.
     */
    VariationAttributeValue variationAttribute;
    Variant variant;
    List<ImageSet> swatchImage;
    List<ImageSet> largeImage;
    /**
     * Starts false until setSelected is called.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public VariationAttributeValue getVariationAttribute() {
        return variationAttribute;
    }

    public Variant getVariant() {
        return variant;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }
    public void setVariationAttribute(VariationAttributeValue variationAttribute) {
        this.variationAttribute = variationAttribute;
    }

    public List<ImageSet> getSwatchImage() {
        return swatchImage;
    }

    public void setSwatchImage(List<ImageSet> swatchImage) {
        this.swatchImage = swatchImage;
    }

    public List<ImageSet> getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(List<ImageSet> largeImage) {
        this.largeImage = largeImage;
    }

    public VariationAttributeValue getVariationAttributeValue()
    {
        return variationAttribute;
    }

    public void setVariationAttributeValue(VariationAttributeValue variationAttributeValue)
    {
        this.variationAttribute = variationAttributeValue;
    }
}
