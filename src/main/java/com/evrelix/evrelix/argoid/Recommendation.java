package com.evrelix.evrelix.argoid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One recommended product of an Argoid answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Recommendation {

    /**
     * Maps the JSON key "id"; every other key is ignored by the class annotation.
     */
    @JsonProperty("id")
    private String id;

    public String getId() {
        return id;
    }
}
