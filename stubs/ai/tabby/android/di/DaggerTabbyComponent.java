// Stands in for the Dagger-generated DaggerTabbyComponent of the Tabby SDK (not served here, and kapt is
// not run in this build); written by hand from TabbyComponent (its builder calls, modules and scope) and
// the in-tree *_Factory classes, in the style of the generated DaggerBaseComponent beside it.
package ai.tabby.android.di;

import ai.tabby.android.core.Tabby;
import ai.tabby.android.internal.analytics.api.AnalyticsApi;
import ai.tabby.android.internal.di.component.BaseComponent;
import ai.tabby.android.internal.di.module.DispatcherModule;
import ai.tabby.android.internal.di.module.NetworkModule;
import ai.tabby.android.internal.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.tabby.android.internal.di.module.NetworkModule_ProvideTabbyServiceFactory;
import ai.tabby.android.internal.di.module.TabbyModule;
import ai.tabby.android.internal.di.module.TabbyModule_ProvideTabbyFactory;
import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class DaggerTabbyComponent {
  private DaggerTabbyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private TabbyComponentDependencies tabbyComponentDependencies;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder tabbyComponentDependencies(TabbyComponentDependencies tabbyComponentDependencies) {
      this.tabbyComponentDependencies = Preconditions.checkNotNull(tabbyComponentDependencies);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public TabbyComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(tabbyComponentDependencies, TabbyComponentDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new TabbyComponentImpl(new TabbyModule(), new NetworkModule(), new DispatcherModule(),
          baseComponent, tabbyComponentDependencies);
    }
  }

  private static final class TabbyComponentImpl implements TabbyComponent {
    private Provider<Tabby> provideTabbyProvider;

    private TabbyComponentImpl(TabbyModule tabbyModule, NetworkModule networkModule,
        DispatcherModule dispatcherModule, BaseComponent baseComponent,
        TabbyComponentDependencies dependencies) {
      Provider<Context> contextProvider =
          () -> Preconditions.checkNotNullFromComponent(dependencies.getContext());
      Provider<String> apiKeyProvider =
          () -> Preconditions.checkNotNullFromComponent(dependencies.getApiKey());
      Provider<TabbyEnvironment> envProvider =
          () -> Preconditions.checkNotNullFromComponent(dependencies.getEnv());
      Provider<TabbyLogger> loggerProvider =
          () -> Preconditions.checkNotNullFromComponent(baseComponent.provideLogger());
      Provider<OkHttpClient> okHttpClientProvider =
          NetworkModule_ProvideOkHttpClientFactory.create(networkModule, loggerProvider);
      Provider<TabbyService> tabbyServiceProvider =
          NetworkModule_ProvideTabbyServiceFactory.create(networkModule, envProvider, okHttpClientProvider);
      Provider<CoroutineDispatcher> ioDispatcherProvider =
          () -> Preconditions.checkNotNullFromProvides(dispatcherModule.provideIoDispatcher());
      // @TabbyScope: one Tabby per component.
      this.provideTabbyProvider = DoubleCheck.provider(TabbyModule_ProvideTabbyFactory.create(tabbyModule,
          contextProvider, apiKeyProvider, envProvider, tabbyServiceProvider, ioDispatcherProvider,
          loggerProvider));
    }

    @Override
    public Tabby provideTabby() {
      return provideTabbyProvider.get();
    }
  }
}
