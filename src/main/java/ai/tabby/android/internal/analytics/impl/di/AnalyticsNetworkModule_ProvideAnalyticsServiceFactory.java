/*
 * Supplies the AnalyticsService by handing a TabbyEnvironment and an OkHttpClient, taken from
 * providers, to AnalyticsNetworkModule.provideAnalyticsService. The instance get() and the static
 * provideAnalyticsService share one body, so callers that already hold concrete values can skip
 * the providers. Nothing is cached here; DaggerAnalyticsComponent wraps this factory in
 * DoubleCheck so the service is built once.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService;
import ai.tabby.android.internal.network.TabbyEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AnalyticsNetworkModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsNetworkModule module;

  private final Provider<TabbyEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AnalyticsNetworkModule_ProvideAnalyticsServiceFactory(AnalyticsNetworkModule module,
      Provider<TabbyEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static AnalyticsNetworkModule_ProvideAnalyticsServiceFactory create(
      AnalyticsNetworkModule module, Provider<TabbyEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AnalyticsNetworkModule_ProvideAnalyticsServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsNetworkModule module,
      TabbyEnvironment environment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsService(environment, okHttpClient));
  }
}
