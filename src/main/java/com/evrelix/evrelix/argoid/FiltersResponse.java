package com.evrelix.evrelix.argoid;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * filters of an Argoid answer; no field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FiltersResponse {
}
