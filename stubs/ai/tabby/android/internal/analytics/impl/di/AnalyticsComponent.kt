// Stands in for the Tabby SDK's AnalyticsComponent (not served here); written from DaggerAnalyticsComponent
// and TabbyComponent.create, which passes it on as the AnalyticsApi.
package ai.tabby.android.internal.analytics.impl.di

import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.internal.analytics.api.AnalyticsApi

interface AnalyticsComponent : AnalyticsApi {
    companion object {
        fun create(dependencies: TabbyComponentDependencies): AnalyticsComponent =
            DaggerAnalyticsComponent.builder().tabbyComponentDependencies(dependencies).build()
    }
}
