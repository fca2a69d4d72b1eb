/*
 * Mutable holder pairing an optional JSON object with an optional array.
 */
package com.mivonia.vuesdk.obscure.model

import org.json.JSONArray
import org.json.JSONObject

internal class JsonObjectArrayPair(var first: JSONObject? = null, var array: JSONArray? = null)
