/*
 * Caller-supplied inputs for the Tabby graph; the API key is injectable as a String qualified by
 * the name apiKey.
 */
package ai.tabby.android.di

import ai.tabby.android.internal.network.TabbyEnvironment
import android.content.Context
import javax.inject.Named

interface TabbyComponentDependencies {
    val context: Context

    @get:Named(API_KEY_KEY)
    val apiKey: String

    val env: TabbyEnvironment

    companion object {
        const val API_KEY_KEY = "apiKey"
    }
}
