/*
 * Supplies the public Tabby type by calling provideTabby on the stored TabbyModule. It takes the
 * same six dependencies as TabbyImpl_Factory: context, API key, environment, service, IO
 * dispatcher and logger. Unlike that factory, it goes through the module, so the module method
 * chooses the concrete Tabby returned, and the result is checked for null. get() asks every
 * provider again on each call, so any reuse of one Tabby must come from a caching wrapper around
 * this factory.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.core.Tabby;
import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TabbyModule_ProvideTabbyFactory implements Factory<Tabby> {
  private final TabbyModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whatever String this provider returns, empty or not, is passed unchanged to the module.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<TabbyEnvironment> environmentProvider;

  private final Provider<TabbyService> tabbyServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TabbyLogger> loggerProvider;

  public TabbyModule_ProvideTabbyFactory(TabbyModule module, Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<TabbyEnvironment> environmentProvider,
      Provider<TabbyService> tabbyServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.environmentProvider = environmentProvider;
    this.tabbyServiceProvider = tabbyServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Tabby get() {
    // The providers are called left to right in parameter order. If any one of them throws, the
    // call stops before the module method runs.
    return provideTabby(module, contextProvider.get(), apiKeyProvider.get(), environmentProvider.get(), tabbyServiceProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static TabbyModule_ProvideTabbyFactory create(TabbyModule module,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider,
      Provider<TabbyEnvironment> environmentProvider, Provider<TabbyService> tabbyServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    return new TabbyModule_ProvideTabbyFactory(module, contextProvider, apiKeyProvider, environmentProvider, tabbyServiceProvider, ioDispatcherProvider, loggerProvider);
  }

  public static Tabby provideTabby(TabbyModule instance, Context context, String apiKey,
      TabbyEnvironment environment, TabbyService tabbyService, CoroutineDispatcher ioDispatcher,
      TabbyLogger logger) {
    // Throws a NullPointerException if provideTabby returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabby(context, apiKey, environment, tabbyService, ioDispatcher, logger));
  }
}
