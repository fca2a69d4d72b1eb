package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One suggested_terms entry of the brand suggestions (OCAPI suggested_terms); no field of it is
 * read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestedTerm {
}
