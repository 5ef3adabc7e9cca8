/*
 * Builds a MemoryCache per get(). Four dependencies are resolved eagerly, and the ListenerRegistry
 * is left unresolved.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.queue.SyncQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCacheFactory implements Factory<MemoryCache> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigatorModule> navigatorModuleProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  private final Provider<SyncQueue> syncQueueProvider;

  private final Provider<NavigationState> navigationStateProvider;

  public MemoryCacheFactory(Provider<ApiClient> apiClientProvider,
      Provider<NavigatorModule> navigatorModuleProvider,
      Provider<ListenerRegistry> listenerRegistryProvider, Provider<SyncQueue> syncQueueProvider,
      Provider<NavigationState> navigationStateProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  @Override
  public MemoryCache get() {
    // Argument order matters because the provider sits third, between NavigatorModule and
    // SyncQueue. Passing listenerRegistryProvider.get() instead would change both the constructor
    // signature and when the registry is resolved. The other four are resolved left to right.
    return new MemoryCache(apiClientProvider.get(), navigatorModuleProvider.get(),
        listenerRegistryProvider, syncQueueProvider.get(), navigationStateProvider.get());
  }
}
