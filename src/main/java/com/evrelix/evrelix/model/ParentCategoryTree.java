/*
 * Holds a category's id, type and name as public fields mapped by Jackson, which skips null fields
 * when writing and unknown keys when reading.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParentCategoryTree {
    @JsonProperty("id")
    public String id;
    @JsonProperty("_type")
    public String _type;
    @JsonProperty("name")
    public String name;
}
