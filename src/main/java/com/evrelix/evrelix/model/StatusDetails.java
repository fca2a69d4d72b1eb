package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * statusDetails of an error's arguments; no field is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusDetails {
}
