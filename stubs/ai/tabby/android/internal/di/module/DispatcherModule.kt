// Stands in for the Tabby SDK's DispatcherModule (not served here); it gives the CoroutineDispatcher that
// TabbyModule_ProvideTabbyFactory takes as ioDispatcher.
package ai.tabby.android.internal.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatcherModule {
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
