/*
 * Declares a JSONObject subtype with no fields or methods of its own.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import org.json.JSONObject;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Empty extends JSONObject {
}
