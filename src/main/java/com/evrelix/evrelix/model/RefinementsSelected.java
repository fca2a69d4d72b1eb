/*
 * Holds one chosen filter as a key and value pair of strings, set at construction and changeable
 * through setters; it has no JSON or parcel mapping.
 */
package com.evrelix.evrelix.model;

public class RefinementsSelected {
    String filerKey;
    String filterValue;

    public RefinementsSelected(String filerKey, String filterValue) {
        this.filerKey = filerKey;
        this.filterValue = filterValue;
    }

    public String getFilerKey() {
        return filerKey;
    }

    public void setFilerKey(String filerKey) {
        this.filerKey = filerKey;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
