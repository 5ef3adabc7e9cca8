/*
 * Builds a RetryPolicy on each get(). Eight providers are resolved in constructor-argument order,
 * and the ListenerRegistry provider is forwarded unresolved. Every call repeats all eight
 * resolutions, so the cost of each get() grows with how each provider creates its value.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.cache.CacheProvider;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.UserSession;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.upload.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryPolicyFactory implements Factory<RetryPolicy> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigatorModule> navigatorModuleProvider;

  /**
   * Never resolved here. It is handed to RetryPolicy so that the registry is fetched only when
   * listenerRegistry() is called.
   */
  private final Provider<ListenerRegistry> listenerRegistryProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<NavigationState> navigationStateProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<LockManager> lockManagerProvider;

  /**
   * The constructor only stores providers, so creating this factory performs no resolution and
   * cannot fail because a dependency is unavailable.
   */
  public RetryPolicyFactory(Provider<ApiClient> apiClientProvider,
      Provider<NavigatorModule> navigatorModuleProvider,
      Provider<ListenerRegistry> listenerRegistryProvider,
      Provider<CacheProvider> cacheProviderProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<NavigationState> navigationStateProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserSession> userSessionProvider, Provider<LockManager> lockManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.cacheProviderProvider = cacheProviderProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public RetryPolicy get() {
    // Arguments evaluate left to right, so the ApiClient is resolved first and the LockManager
    // last. If userSessionProvider throws, the LockManager provider is never asked, and no
    // RetryPolicy is created. The third argument is the provider object itself, not its value.
    return new RetryPolicy(apiClientProvider.get(), navigatorModuleProvider.get(),
        listenerRegistryProvider, cacheProviderProvider.get(), timeProviderProvider.get(),
        navigationStateProvider.get(), remoteDataSourceProvider.get(), userSessionProvider.get(),
        lockManagerProvider.get());
  }
}
