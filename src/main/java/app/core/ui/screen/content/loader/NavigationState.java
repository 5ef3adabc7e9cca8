/*
 * Immutable snapshot of a CacheStore, a RemoteDataSource, a ResourceProvider and three boolean
 * flags, all fixed at construction. ModelMapper, MemoryCache and RetryPolicy receive it. The flag
 * values they see are those current when FeatureFlagsFactory or another creator built it.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.RemoteDataSource;

public final class NavigationState {
  public final CacheStore cacheStore;

  public final RemoteDataSource remoteDataSource;

  public final ResourceProvider resourceProvider;

  public final boolean offlineMode;

  public final boolean debugMode;

  public final boolean analyticsEnabled;

  public NavigationState(CacheStore cacheStore, RemoteDataSource remoteDataSource,
      ResourceProvider resourceProvider, boolean offlineMode, boolean debugMode,
      boolean analyticsEnabled) {
    this.cacheStore = cacheStore;
    this.remoteDataSource = remoteDataSource;
    this.resourceProvider = resourceProvider;
    this.offlineMode = offlineMode;
    this.debugMode = debugMode;
    this.analyticsEnabled = analyticsEnabled;
  }
}
