/*
 * Reads and writes strings in the private MSD_DATA SharedPreferences file. Every method opens that
 * file by name, so all of them share one store.
 */
package com.mivonia.vuesdk.obscure.util

import android.content.Context

/**
 * Stores data in SharedPrefs
 */
object PrefsStore {

    fun putValue(context: Context, key: String, value: String) {
        val shp = context.getSharedPreferences("MSD_DATA", Context.MODE_PRIVATE)
        val editor = shp.edit()
        editor.putString(key, value)
        // apply() updates memory at once and writes to disk in the background, without reporting a
        // failure.
        editor.apply()
    }

    fun clearUserId(context: Context) {
        val shp = context.getSharedPreferences("MSD_DATA", Context.MODE_PRIVATE)
        val editor = shp.edit()
        // Only user_id is removed, and every other key stays.
        editor.remove("user_id")
        editor.apply()
    }

    fun getUuid(context: Context): String {
        val shp = context.getSharedPreferences("MSD_DATA", Context.MODE_PRIVATE)
        // A missing mad_uuid yields "", never null.
        return shp.getString("mad_uuid", "") ?: ""
    }
}
