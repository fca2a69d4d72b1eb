/*
 * Orders SubCategory items by ascending position value.
 */
package com.evrelix.evrelix.model.categories;

import java.util.Comparator;

public class CategorySorter implements Comparator<SubCategory> {
    @Override
    public int compare(SubCategory o1, SubCategory o2) {
        // Equal positions return 0, so a stable sort such as Collections.sort keeps their input
        // order.
        if (o1.getPosition() > o2.getPosition()) {
            return 1;
        } else if (o1.getPosition() < o2.getPosition()) {
            return -1;
        } else {
            return 0;
        }
    }
}
