/*
 * Supplies an OkHttpClient by taking a TabbyLogger from its provider and handing it to
 * provideOkHttpClient on the stored NetworkModule. get() does this on every call, and the static
 * provideOkHttpClient() lets callers pass a logger directly.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<TabbyLogger> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, TabbyLogger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logger));
  }
}
