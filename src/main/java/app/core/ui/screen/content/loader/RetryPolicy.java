package app.core.ui.screen.content.loader;

import app.core.ui.cache.CacheProvider;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.UserSession;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.upload.TimeProvider;

import javax.inject.Provider;

/**
 * Gathers nine dependencies: eight are resolved references, and the ListenerRegistry is behind a
 * provider that listenerRegistry() queries on every call. The same collaborators can be reached
 * along several paths. A RemoteDataSource is held directly, through navigationState and through
 * userSession's TokenProvider, and a TimeProvider is held both directly and inside userSession.
 * Whether those paths meet at one instance depends on the bindings.
 */
public final class RetryPolicy {
  public final ApiClient apiClient;

  public final NavigatorModule navigatorModule;

  /**
   * Kept as a provider, the only dependency here that is not resolved at construction.
   */
  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public final CacheProvider cacheProvider;

  public final TimeProvider timeProvider;

  public final NavigationState navigationState;

  public final RemoteDataSource remoteDataSource;

  /**
   * Building this UserSession also resolves its own TimeProvider and TokenProvider through
   * UserSessionFactory or another binding.
   */
  public final UserSession userSession;

  public final LockManager lockManager;

  public RetryPolicy(ApiClient apiClient, NavigatorModule navigatorModule,
      Provider<ListenerRegistry> listenerRegistryProvider, CacheProvider cacheProvider,
      TimeProvider timeProvider, NavigationState navigationState, RemoteDataSource remoteDataSource,
      UserSession userSession, LockManager lockManager) {
    this.apiClient = apiClient;
    this.navigatorModule = navigatorModule;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.cacheProvider = cacheProvider;
    this.timeProvider = timeProvider;
    this.navigationState = navigationState;
    this.remoteDataSource = remoteDataSource;
    this.userSession = userSession;
    this.lockManager = lockManager;
  }

  /** Calls get() only here, so this object can be built before the registry is bound. */
  public ListenerRegistry listenerRegistry() {
    return listenerRegistryProvider.get();
  }
}
