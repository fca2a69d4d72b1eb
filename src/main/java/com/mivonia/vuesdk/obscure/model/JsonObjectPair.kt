/*
 * Mutable holder for two optional JSON objects, both null by default.
 */
package com.mivonia.vuesdk.obscure.model

import org.json.JSONObject

internal class JsonObjectPair(var first: JSONObject? = null, var second: JSONObject? = null)
