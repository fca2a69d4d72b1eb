package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * product_suggestions of OCAPI search_suggestion; no field is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductSuggestions {
}
