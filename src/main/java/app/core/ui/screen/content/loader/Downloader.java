/*
 * Keeps an ApiClient, a NavigatorModule, a QueueWorker, its SyncQueue and a LockManager as eagerly
 * resolved references. A ListenerRegistry is reached only through a private provider.
 * listenerRegistry() calls that provider on every invocation instead of caching a result, so
 * repeated calls return whatever the binding supplies each time.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.queue.QueueWorker;
import app.core.ui.screen.queue.SyncQueue;

import javax.inject.Provider;

public final class Downloader {
  public final ApiClient apiClient;

  public final NavigatorModule navigatorModule;

  public final QueueWorker queueWorker;

  public final SyncQueue syncQueue;

  /**
   * Held as a provider rather than a resolved registry, and exposed only through
   * listenerRegistry().
   */
  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public final LockManager lockManager;

  public Downloader(ApiClient apiClient, NavigatorModule navigatorModule, QueueWorker queueWorker,
      SyncQueue syncQueue, Provider<ListenerRegistry> listenerRegistryProvider,
      LockManager lockManager) {
    this.apiClient = apiClient;
    this.navigatorModule = navigatorModule;
    this.queueWorker = queueWorker;
    this.syncQueue = syncQueue;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.lockManager = lockManager;
  }

  /** Calls get() only here, so this object can be built before the registry is bound. */
  public ListenerRegistry listenerRegistry() {
    return listenerRegistryProvider.get();
  }
}
