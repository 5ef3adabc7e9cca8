/*
 * Immutable bundle of four data-side collaborators: remote and local data sources, a cache store
 * and a ResourceProvider. It only stores the references and does no loading itself. UserSession
 * holds one, so RetryPolicy can reach these through its userSession field.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.LocalDataSource;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.loader.ResourceProvider;

public final class TokenProvider {
  public final RemoteDataSource remoteDataSource;

  public final LocalDataSource localDataSource;

  public final CacheStore cacheStore;

  public final ResourceProvider resourceProvider;

  public TokenProvider(RemoteDataSource remoteDataSource, LocalDataSource localDataSource,
      CacheStore cacheStore, ResourceProvider resourceProvider) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
    this.cacheStore = cacheStore;
    this.resourceProvider = resourceProvider;
  }
}
