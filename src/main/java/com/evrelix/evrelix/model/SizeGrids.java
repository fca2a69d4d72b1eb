/*
 * Carries a size grid from JSON: an id string and a map stored under sizeMaps, both bound by
 * Jackson through the annotated accessors.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.TreeMap;

public class SizeGrids {

    @JsonProperty("sizeGridId")
    String sizeGridId;
    @JsonProperty("sizeMaps")
    TreeMap sizeMaps;

    @JsonProperty("sizeGridId")
    public String getSizeGridId() {
        return sizeGridId;
    }

    @JsonProperty("sizeGridId")
    public void setSizeGridId(String sizeGridId) {
        this.sizeGridId = sizeGridId;
    }

    @JsonProperty("sizeMaps")
    public TreeMap<String, String> getSizeMaps() {
        return sizeMaps;
    }

    @JsonProperty("sizeMaps")
    public void setSizeMaps(TreeMap sizeMaps) {
        this.sizeMaps = sizeMaps;
    }
}
