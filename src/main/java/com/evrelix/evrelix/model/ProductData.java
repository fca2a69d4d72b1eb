/*
 * Builds a list of product-id and size pairs for a product's variants, taken either from a size
 * picker adapter's items or from a PDP response's variants. It then swaps each raw value for a
 * display name taken from the first size-or-color variation attribute. Instances are plain mutable
 * holders with no serialization.
 */
package com.evrelix.evrelix.model;

import com.evrelix.evrelix.adapter.SizePickerRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductData {

    private String productId;
    private String size;

    /**
     * model must be non-null in both branches, because its variation attributes are read after
     * either loop. adapter may be null, which selects the variant path.
     */
    public static List<ProductData> from(SizePickerRecyclerAdapter adapter, PDPResponse model) {
        List<ProductData> list = new ArrayList<>();
        if (adapter != null) {
            for (PDPModel c : adapter.getData()) {
                // When noCSizeConversion is set the item name is used; otherwise its size maps are
                // used.
                String size = adapter.noCSizeConversion ? c.getName() : c.getSizeMaps();
                list.add(new ProductData(c.getProductId(), size));
            }
        } else {
            List<Variant> variants = model.getVariants();
            for (Variant c : variants != null ? variants : new ArrayList<Variant>()) {
                // Products with a size variant take the size value; all others fall back to the
                // color value.
                String size = model.hasSizeVariant() ? c.getVariationValues().getSize() : c.getVariationValues().getColor();
                list.add(new ProductData(c.getProductId(), size));
            }
        }

        List<VariationAttribute> variationAttributes = model.getVariationAttributes();
        for (VariationAttribute va : variationAttributes != null ? variationAttributes : new ArrayList<VariationAttribute>()) {
            // Attributes with a null id or that are neither size nor color are skipped without
            // ending the loop.
            if (va.getId() == null || !va.isSizeOrColor()) continue;

            // replace each size/color value with its display name
            for (ProductData pd : list)
                for (VariationAttributeValue avv : va.getVariationAttributeValues()) {
                    String pdSize = pd.getSize();
                    // A case-insensitive match renames the value, so "m" with value "M" and name
                    // "Medium" becomes "Medium". A null size matches every value, so it ends up
                    // holding the last value's name.
                    if (pdSize != null && !pdSize.equalsIgnoreCase(avv.getValue()))
                        continue;
                    pd.setSize(avv.getName());
                }

            // Only the first qualifying attribute is applied; any later ones are ignored.
            break;
        }

        return list;
    }

    public ProductData(String productId, String size) {
        this.productId = productId;
        this.size = size;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Gives, for example, {productId:'123', size:'Medium'}, with null printed as the text
        // null.
        return "{productId:'" + productId + "', size:'" + size + "'}";
    }
}
