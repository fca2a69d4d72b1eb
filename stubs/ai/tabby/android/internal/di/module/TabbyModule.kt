// Stands in for the Tabby SDK's TabbyModule (not served here); written from TabbyModule_ProvideTabbyFactory.
package ai.tabby.android.internal.di.module

import ai.tabby.android.core.Tabby
import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.di.TabbyScope
import ai.tabby.android.internal.core.TabbyImpl
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

@Module
class TabbyModule {
    @Provides
    @TabbyScope
    fun provideTabby(
        context: Context,
        @Named(TabbyComponentDependencies.API_KEY_KEY) apiKey: String,
        environment: TabbyEnvironment,
        tabbyService: TabbyService,
        ioDispatcher: CoroutineDispatcher,
        logger: TabbyLogger,
    ): Tabby = TabbyImpl(context, apiKey, environment, tabbyService, ioDispatcher, logger)
}
