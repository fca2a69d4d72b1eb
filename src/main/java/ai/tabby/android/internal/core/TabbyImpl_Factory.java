/*
 * Builds TabbyImpl objects for dependency injection from six providers: context, API key string,
 * environment, service, IO dispatcher and logger. The constructor and create() only store the
 * providers, and no dependency is fetched until get() runs. get() pulls one value from each
 * provider and passes them to newInstance(). newInstance() can also be called directly with ready
 * values, skipping the providers.
 */
package ai.tabby.android.internal.core;

import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TabbyImpl_Factory implements Factory<TabbyImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<TabbyEnvironment> environmentProvider;

  private final Provider<TabbyService> tabbyServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TabbyLogger> loggerProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects and can
   * happen before the dependencies can be resolved.
   */
  public TabbyImpl_Factory(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<TabbyEnvironment> environmentProvider,
      Provider<TabbyService> tabbyServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.environmentProvider = environmentProvider;
    this.tabbyServiceProvider = tabbyServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TabbyImpl get() {
    return newInstance(contextProvider.get(), apiKeyProvider.get(), environmentProvider.get(), tabbyServiceProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static TabbyImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<TabbyEnvironment> environmentProvider,
      Provider<TabbyService> tabbyServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    return new TabbyImpl_Factory(contextProvider, apiKeyProvider, environmentProvider, tabbyServiceProvider, ioDispatcherProvider, loggerProvider);
  }

  public static TabbyImpl newInstance(Context context, String apiKey,
      TabbyEnvironment environment, TabbyService tabbyService, CoroutineDispatcher ioDispatcher,
      TabbyLogger logger) {
    return new TabbyImpl(context, apiKey, environment, tabbyService, ioDispatcher, logger);
  }
}
