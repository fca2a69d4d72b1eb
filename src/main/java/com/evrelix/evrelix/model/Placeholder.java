/*
 * Wraps the single c_placeholder string, so Jackson can read it out of a larger JSON object while
 * skipping the other keys, and leaves it out on output when it is null.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Placeholder {

    @JsonProperty("c_placeholder")
    private String c_placeholder;

    @JsonProperty("c_placeholder")
    public String getC_placeholder() {
        return c_placeholder;
    }

    @JsonProperty("c_placeholder")
    public void setC_placeholder(String c_placeholder) {
        this.c_placeholder = c_placeholder;
    }

}
