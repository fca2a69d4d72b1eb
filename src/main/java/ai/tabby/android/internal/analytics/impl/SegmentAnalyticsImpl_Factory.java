/*
 * Builds SegmentAnalyticsImpl instances by pulling an AnalyticsService, a TabbyLogger and an API
 * key string from three providers and passing them to the constructor. Instances hold only the
 * providers, so each get() asks all three again and returns a new object; any caching must come
 * from the providers passed in.
 */
package ai.tabby.android.internal.analytics.impl;

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService;
import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalyticsImpl_Factory implements Factory<SegmentAnalyticsImpl> {
  private final Provider<AnalyticsService> serviceProvider;

  private final Provider<TabbyLogger> loggerProvider;

  private final Provider<String> apiKeyProvider;

  public SegmentAnalyticsImpl_Factory(Provider<AnalyticsService> serviceProvider,
      Provider<TabbyLogger> loggerProvider, Provider<String> apiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public SegmentAnalyticsImpl get() {
    // Providers are read in constructor argument order: service, then logger, then key.
    return newInstance(serviceProvider.get(), loggerProvider.get(), apiKeyProvider.get());
  }

  public static SegmentAnalyticsImpl_Factory create(Provider<AnalyticsService> serviceProvider,
      Provider<TabbyLogger> loggerProvider, Provider<String> apiKeyProvider) {
    return new SegmentAnalyticsImpl_Factory(serviceProvider, loggerProvider, apiKeyProvider);
  }

  public static SegmentAnalyticsImpl newInstance(AnalyticsService service, TabbyLogger logger,
      String apiKey) {
    return new SegmentAnalyticsImpl(service, logger, apiKey);
  }
}
