/*
 * Produces NavigationState values by combining a CacheStore, a RemoteDataSource, a
 * ResourceProvider and three boolean flags read from providers on each get(). Because the flags
 * are read afresh on every call, each NavigationState captures the flag values current at its
 * creation. It does not follow later changes.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsFactory implements Factory<NavigationState> {
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The three Boolean providers share one type, so only argument position tells them apart, and
   * swapping two would still compile.
   */
  private final Provider<Boolean> offlineModeProvider;

  private final Provider<Boolean> debugModeProvider;

  private final Provider<Boolean> analyticsEnabledProvider;

  public FeatureFlagsFactory(Provider<CacheStore> cacheStoreProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Boolean> offlineModeProvider,
      Provider<Boolean> debugModeProvider, Provider<Boolean> analyticsEnabledProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.debugModeProvider = debugModeProvider;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public NavigationState get() {
    // Each Boolean is unboxed into a primitive parameter, so a null from any flag provider throws
    // NullPointerException. Example: offline true, debug false and analytics true yield a state
    // whose three flag fields hold exactly those values, in that order.
    return new NavigationState(cacheStoreProvider.get(), remoteDataSourceProvider.get(),
        resourceProviderProvider.get(), offlineModeProvider.get(), debugModeProvider.get(),
        analyticsEnabledProvider.get());
  }
}
