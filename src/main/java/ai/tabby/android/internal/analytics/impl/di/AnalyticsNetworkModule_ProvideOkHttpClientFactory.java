/*
 * Supplies the OkHttpClient by passing a TabbyLogger from its provider to
 * AnalyticsNetworkModule.provideOkHttpClient. Each get() fetches the logger and calls the module
 * again, returning whatever it builds, and keeps no client itself.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AnalyticsNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AnalyticsNetworkModule module;

  private final Provider<TabbyLogger> loggerProvider;

  public AnalyticsNetworkModule_ProvideOkHttpClientFactory(AnalyticsNetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggerProvider.get());
  }

  public static AnalyticsNetworkModule_ProvideOkHttpClientFactory create(
      AnalyticsNetworkModule module, Provider<TabbyLogger> loggerProvider) {
    return new AnalyticsNetworkModule_ProvideOkHttpClientFactory(module, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(AnalyticsNetworkModule module,
      TabbyLogger logger) {
    // A null return from the module becomes a NullPointerException here rather than a null client
    // handed on to the service factory.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(logger));
  }
}
