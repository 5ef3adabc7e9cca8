/*
 * Keeps an ApiClient, a NavigatorModule, a SyncQueue and a NavigationState as resolved references,
 * and the ListenerRegistry behind a provider. listenerRegistry() queries the provider on every
 * call. The NavigationState is a snapshot, so its flags stay as they were when it was built.
 * ModelMapper inside apiClient may hold a different NavigationState, depending on bindings.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.queue.SyncQueue;

import javax.inject.Provider;

public final class MemoryCache {
  public final ApiClient apiClient;

  public final NavigatorModule navigatorModule;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public final SyncQueue syncQueue;

  public final NavigationState navigationState;

  public MemoryCache(ApiClient apiClient, NavigatorModule navigatorModule,
      Provider<ListenerRegistry> listenerRegistryProvider, SyncQueue syncQueue,
      NavigationState navigationState) {
    this.apiClient = apiClient;
    this.navigatorModule = navigatorModule;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.syncQueue = syncQueue;
    this.navigationState = navigationState;
  }

  /** Calls get() only here, so this object can be built before the registry is bound. */
  public ListenerRegistry listenerRegistry() {
    return listenerRegistryProvider.get();
  }
}
