/*
 * Builds UploadClient objects: each get() resolves the cache provider and time provider
 * dependencies and passes them to a new UploadClient. With TimeProviderFactory behind
 * timeProviderProvider, every client gets its own new TimeProvider.
 */
package app.core.ui.screen.upload;

import app.core.ui.cache.CacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadClientFactory implements Factory<UploadClient> {
  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public UploadClientFactory(Provider<CacheProvider> cacheProviderProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.cacheProviderProvider = cacheProviderProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public UploadClient get() {
    return new UploadClient(cacheProviderProvider.get(), timeProviderProvider.get());
  }
}
