/*
 * Wires the analytics graph: a builder collects an AnalyticsNetworkModule and the outside
 * TabbyComponentDependencies, and the component turns them into a chain of providers ending in
 * SegmentAnalytics. The logger feeds the OkHttpClient, the client and environment feed the
 * AnalyticsService, and the service, logger and API key feed SegmentAnalyticsImpl. The logger,
 * client, service and SegmentAnalytics providers are wrapped in DoubleCheck, so each of those
 * objects is made once per component and shared.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.di.TabbyComponentDependencies;
import ai.tabby.android.internal.analytics.api.SegmentAnalytics;
import ai.tabby.android.internal.analytics.impl.SegmentAnalyticsImpl;
import ai.tabby.android.internal.analytics.impl.SegmentAnalyticsImpl_Factory;
import ai.tabby.android.internal.analytics.impl.network.AnalyticsService;
import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.logger.TabbyLoggerImpl_Factory;
import ai.tabby.android.internal.network.TabbyEnvironment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAnalyticsComponent {
  private DaggerAnalyticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AnalyticsNetworkModule analyticsNetworkModule;

    private TabbyComponentDependencies tabbyComponentDependencies;

    private Builder() {
    }

    public Builder analyticsNetworkModule(AnalyticsNetworkModule analyticsNetworkModule) {
      // A null argument is rejected at once with a NullPointerException.
      this.analyticsNetworkModule = Preconditions.checkNotNull(analyticsNetworkModule);
      return this;
    }

    public Builder tabbyComponentDependencies(
        TabbyComponentDependencies tabbyComponentDependencies) {
      this.tabbyComponentDependencies = Preconditions.checkNotNull(tabbyComponentDependencies);
      return this;
    }

    /**
     * The network module is optional and defaults to a fresh AnalyticsNetworkModule, but build()
     * throws IllegalStateException when tabbyComponentDependencies was never set.
     */
    public AnalyticsComponent build() {
      if (analyticsNetworkModule == null) {
        this.analyticsNetworkModule = new AnalyticsNetworkModule();
      }
      Preconditions.checkBuilderRequirement(tabbyComponentDependencies, TabbyComponentDependencies.class);
      return new AnalyticsComponentImpl(analyticsNetworkModule, tabbyComponentDependencies);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
    private final AnalyticsComponentImpl analyticsComponentImpl = this;

    private Provider<TabbyLogger> bindLoggerProvider;

    private Provider<TabbyEnvironment> getEnvProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<String> getApiKeyProvider;

    private Provider<SegmentAnalyticsImpl> segmentAnalyticsImplProvider;

    private Provider<SegmentAnalytics> bindSegmentAnalyticsProvider;

    private AnalyticsComponentImpl(AnalyticsNetworkModule analyticsNetworkModuleParam,
        TabbyComponentDependencies tabbyComponentDependenciesParam) {

      initialize(analyticsNetworkModuleParam, tabbyComponentDependenciesParam);
    }

    /**
     * Order matters: each create() call captures the provider fields as they are at that moment,
     * so a provider must be assigned before any line that passes it on; moving the logger line
     * below the client line would hand the client factory a null provider.
     */
    private void initialize(final AnalyticsNetworkModule analyticsNetworkModuleParam,
        final TabbyComponentDependencies tabbyComponentDependenciesParam) {
      this.getEnvProvider = new GetEnvProvider(tabbyComponentDependenciesParam);
      // The raw cast lets the logger implementation's factory serve as a Provider<TabbyLogger>;
      // DoubleCheck makes that one logger shared by the OkHttpClient and SegmentAnalyticsImpl.
      this.bindLoggerProvider = DoubleCheck.provider((Provider) TabbyLoggerImpl_Factory.create());
      this.provideOkHttpClientProvider = DoubleCheck.provider(AnalyticsNetworkModule_ProvideOkHttpClientFactory.create(analyticsNetworkModuleParam, bindLoggerProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsNetworkModule_ProvideAnalyticsServiceFactory.create(analyticsNetworkModuleParam, getEnvProvider, provideOkHttpClientProvider));
      this.getApiKeyProvider = new GetApiKeyProvider(tabbyComponentDependenciesParam);
      // Left unwrapped because the next line caches it; only bindSegmentAnalyticsProvider is read
      // by getSegmentAnalytics.
      this.segmentAnalyticsImplProvider = SegmentAnalyticsImpl_Factory.create(provideAnalyticsServiceProvider, bindLoggerProvider, getApiKeyProvider);
      this.bindSegmentAnalyticsProvider = DoubleCheck.provider((Provider) segmentAnalyticsImplProvider);
    }

    /**
     * The first call builds the whole chain; later calls return the same SegmentAnalytics.
     */
    @Override
    public SegmentAnalytics getSegmentAnalytics() {
      return bindSegmentAnalyticsProvider.get();
    }

    /**
     * Reads the environment from the outside dependencies on every get() without caching; it is
     * only reached through the cached service provider, and a null environment throws a
     * NullPointerException.
     */
    private static final class GetEnvProvider implements Provider<TabbyEnvironment> {
      private final TabbyComponentDependencies tabbyComponentDependencies;

      GetEnvProvider(TabbyComponentDependencies tabbyComponentDependencies) {
        this.tabbyComponentDependencies = tabbyComponentDependencies;
      }

      @Override
      public TabbyEnvironment get() {
        return Preconditions.checkNotNullFromComponent(tabbyComponentDependencies.getEnv());
      }
    }

    /**
     * Same pattern for the API key, which SegmentAnalyticsImpl receives when its cached provider
     * first builds it; a null key throws instead of being injected.
     */
    private static final class GetApiKeyProvider implements Provider<String> {
      private final TabbyComponentDependencies tabbyComponentDependencies;

      GetApiKeyProvider(TabbyComponentDependencies tabbyComponentDependencies) {
        this.tabbyComponentDependencies = tabbyComponentDependencies;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(tabbyComponentDependencies.getApiKey());
      }
    }
  }
}
