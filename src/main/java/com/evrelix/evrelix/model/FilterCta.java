/*
 * Callback contract for removing a RefinementValue at a given list position.
 */
package com.evrelix.evrelix.model;

public interface FilterCta {
    void filterRemove(RefinementValue refinementValue, int pos);
}
