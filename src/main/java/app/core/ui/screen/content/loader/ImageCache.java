/*
 * Holds an ApiClient, a QueueWorker and a SyncQueue directly and keeps the ListenerRegistry behind
 * a provider. Unlike Downloader, it has no NavigatorModule or LockManager. Like Downloader, it
 * resolves the registry afresh inside listenerRegistry() on every call rather than storing it.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.queue.QueueWorker;
import app.core.ui.screen.queue.SyncQueue;

import javax.inject.Provider;

public final class ImageCache {
  public final ApiClient apiClient;

  public final QueueWorker queueWorker;

  public final SyncQueue syncQueue;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public ImageCache(ApiClient apiClient, QueueWorker queueWorker, SyncQueue syncQueue,
      Provider<ListenerRegistry> listenerRegistryProvider) {
    this.apiClient = apiClient;
    this.queueWorker = queueWorker;
    this.syncQueue = syncQueue;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  /** Calls get() only here, so this object can be built before the registry is bound. */
  public ListenerRegistry listenerRegistry() {
    return listenerRegistryProvider.get();
  }
}
