/*
 * Supplies a TabbyService by passing a TabbyEnvironment and an OkHttpClient, both taken from
 * providers, to provideTabbyService on the stored NetworkModule. The client comes from whatever
 * provider is passed to create(). That provider, not this class, decides how the client is built
 * and whether it is shared.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTabbyServiceFactory implements Factory<TabbyService> {
  private final NetworkModule module;

  private final Provider<TabbyEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideTabbyServiceFactory(NetworkModule module,
      Provider<TabbyEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TabbyService get() {
    // The environment is fetched before the client, so any side effects of those two providers
    // happen in that order on every call.
    return provideTabbyService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTabbyServiceFactory create(NetworkModule module,
      Provider<TabbyEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTabbyServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static TabbyService provideTabbyService(NetworkModule instance, TabbyEnvironment environment,
      OkHttpClient okHttpClient) {
    // A null result from the module raises a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTabbyService(environment, okHttpClient));
  }
}
