/*
 * Dagger scope whose bindings are cached once per TabbyComponent instance.
 */
package ai.tabby.android.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class TabbyScope
