// Stands in for the Tabby SDK's AnalyticsNetworkModule (not served here); written from its two *_Factory
// classes. The analytics service it provides sends nothing.
package ai.tabby.android.internal.analytics.impl.di

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class AnalyticsNetworkModule {
    @Provides
    fun provideOkHttpClient(logger: TabbyLogger): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    fun provideAnalyticsService(environment: TabbyEnvironment, okHttpClient: OkHttpClient): AnalyticsService =
        object : AnalyticsService {}
}
