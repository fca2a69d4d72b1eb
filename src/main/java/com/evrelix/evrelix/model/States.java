package com.evrelix.evrelix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A state of a country in the country address mapping.
 */
public class States {

    /**
     * Only Gson fills these; a missing code or name stays null.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
