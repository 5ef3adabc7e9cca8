/*
 * Builds a new ConnectivityManager on every get() call from whatever the context and cache-config
 * providers return at that moment. Nothing is cached here, so any sharing depends on how those
 * providers are scoped.
 */
package app.di.component;

import android.content.Context;

import app.core.common.config.CacheConfig;
import app.core.common.config.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheConfig> cacheConfigProvider;

  public ConnectivityFactory(Provider<Context> contextProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    this.contextProvider = contextProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  @Override
  public ConnectivityManager get() {
    return new ConnectivityManager(contextProvider.get(), cacheConfigProvider.get());
  }
}
