/*
 * Builds the Dagger graph that supplies Tabby from a fresh base component, caller-supplied
 * dependencies and an analytics component made from those same dependencies, plus the Tabby,
 * network and dispatcher modules.
 */
package ai.tabby.android.di

import ai.tabby.android.core.Tabby
import ai.tabby.android.internal.analytics.api.AnalyticsApi
import ai.tabby.android.internal.analytics.impl.di.AnalyticsComponent
import ai.tabby.android.internal.di.component.BaseComponent
import ai.tabby.android.internal.di.component.DaggerBaseComponent
import ai.tabby.android.internal.di.module.DispatcherModule
import ai.tabby.android.internal.di.module.NetworkModule
import ai.tabby.android.internal.di.module.TabbyModule
import dagger.Component

@Component(
    dependencies = [
        BaseComponent::class,
        TabbyComponentDependencies::class,
        AnalyticsApi::class
    ],
    modules = [
        TabbyModule::class,
        NetworkModule::class,
        DispatcherModule::class
    ]
)
@TabbyScope
interface TabbyComponent {
    fun provideTabby(): Tabby

    companion object {
        fun create(dependencies: TabbyComponentDependencies): TabbyComponent {
            // Every call creates new base and analytics components, so scoped objects are not
            // shared between separately created components.
            return DaggerTabbyComponent.builder()
                .baseComponent(DaggerBaseComponent.create())
                .tabbyComponentDependencies(dependencies)
                .analyticsApi(AnalyticsComponent.create(dependencies))
                .build()
        }
    }
}
