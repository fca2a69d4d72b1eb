// Stands in for the Tabby SDK's ApiResolver (not served here); AnalyticsApiKt looks its API up in `apis`.
package ai.tabby.android.internal.di

import kotlin.reflect.KClass

object ApiResolver {
    val apis: MutableMap<KClass<*>, Api> = HashMap()
}
