/*
 * Dagger factory that creates a new TokenProvider on each get() from four providers:
 * RemoteDataSource, LocalDataSource, CacheStore and ResourceProvider. ActivityModule serves the
 * first three types through RemoteDataSourceModule, LocalDataSourceModule and CacheStoreModule,
 * each returning the one stored object. Wired to those factories, every TokenProvider would
 * receive the same three instances, while the ResourceProvider depends on its own provider.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.LocalDataSource;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.loader.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelMapperFactory implements Factory<TokenProvider> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ModelMapperFactory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<CacheStore> cacheStoreProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public TokenProvider get() {
    // Arguments are evaluated left to right, so the providers run in field order. Any provider
    // that throws, such as a checkNotNullFromProvides failure on a null field, stops the
    // TokenProvider from being built.
    return new TokenProvider(remoteDataSourceProvider.get(), localDataSourceProvider.get(),
        cacheStoreProvider.get(), resourceProviderProvider.get());
  }
}
