package com.evrelix.evrelix.model.basketMigration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One _flash entry of a migrated basket; no field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlashItem {
}
