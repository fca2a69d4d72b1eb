/*
 * Holds a main text and a secondary text read from the JSON keys main_text and secondary_text.
 * Jackson ignores other keys and leaves null fields out when writing. The snake_case keys are
 * repeated on each accessor so that the field and its methods bind to the same property.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StructuredFormatting {

  @JsonProperty("main_text")
  private String mainText;
  @JsonProperty("secondary_text")
  private String secondaryText;

  @JsonProperty("main_text")
  public String getMainText() {
    return mainText;
  }

  @JsonProperty("main_text")
  public void setMainText(String mainText) {
    this.mainText = mainText;
  }

  @JsonProperty("secondary_text")
  public String getSecondaryText() {
    return secondaryText;
  }

  @JsonProperty("secondary_text")
  public void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }
}
