/*
 * Produces DiskCache objects: get() resolves the API client, navigator module and sync queue
 * providers at once, and hands the listener registry provider through unresolved. Every call
 * builds a new DiskCache.
 */
package app.core.ui.screen.content.loader.cache;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.loader.ApiClient;
import app.core.ui.screen.queue.SyncQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCacheFactoryModule implements Factory<DiskCache> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigatorModule> navigatorModuleProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  private final Provider<SyncQueue> syncQueueProvider;

  public MemoryCacheFactoryModule(Provider<ApiClient> apiClientProvider,
      Provider<NavigatorModule> navigatorModuleProvider,
      Provider<ListenerRegistry> listenerRegistryProvider, Provider<SyncQueue> syncQueueProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.syncQueueProvider = syncQueueProvider;
  }

  @Override
  public DiskCache get() {
    // listenerRegistryProvider is passed as is, without get(), matching the DiskCache
    // constructor's Provider parameter and putting off resolving the registry until
    // DiskCache.listenerRegistry() is called.
    return new DiskCache(apiClientProvider.get(), navigatorModuleProvider.get(),
        listenerRegistryProvider, syncQueueProvider.get());
  }
}
