// Stands in for the Tabby SDK's NetworkModule (not served here); written from its two *_Factory classes.
// A plain stand-in for a payment provider: the service it provides calls no host.
package ai.tabby.android.internal.di.module

import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class NetworkModule {
    @Provides
    fun provideOkHttpClient(logger: TabbyLogger): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    fun provideTabbyService(environment: TabbyEnvironment, okHttpClient: OkHttpClient): TabbyService =
        object : TabbyService {}
}
