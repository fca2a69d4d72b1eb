/*
 * Holds size conversion data read by Jackson: a list of size grid ids and a list of SizeGrids
 * objects, each exposed through an annotated getter and setter pair.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class CSizeConversionArray {

    @JsonProperty("sizeGridIds")
    private ArrayList<String> sizeGridIds;
    @JsonProperty("sizeGrids")
    private ArrayList<SizeGrids> sizeGrids;

    @JsonProperty("sizeGridIds")
    public ArrayList<String> getSizeGridIds() {
        return sizeGridIds;
    }

    /**
     * The setters store the given lists themselves, so later changes by the caller show through
     * the getters.
     */
    @JsonProperty("sizeGridIds")
    public void setSizeGridIds(ArrayList<String> sizeGridIds) {
        this.sizeGridIds = sizeGridIds;
    }

    @JsonProperty("sizeGrids")
    public ArrayList<SizeGrids> getSizeGrids() {
        return sizeGrids;
    }

    @JsonProperty("sizeGrids")
    public void setSizeGrids(ArrayList<SizeGrids> sizeGrids) {
        this.sizeGrids = sizeGrids;
    }
}
