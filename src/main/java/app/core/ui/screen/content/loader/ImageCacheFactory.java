/*
 * Builds an ImageCache on each get(), resolving the ApiClient, QueueWorker and SyncQueue at once
 * while deferring the ListenerRegistry.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.queue.QueueWorker;
import app.core.ui.screen.queue.SyncQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCacheFactory implements Factory<ImageCache> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<QueueWorker> queueWorkerProvider;

  private final Provider<SyncQueue> syncQueueProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public ImageCacheFactory(Provider<ApiClient> apiClientProvider,
      Provider<QueueWorker> queueWorkerProvider, Provider<SyncQueue> syncQueueProvider,
      Provider<ListenerRegistry> listenerRegistryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.queueWorkerProvider = queueWorkerProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  @Override
  public ImageCache get() {
    // The registry provider itself is forwarded, so any failure in producing a ListenerRegistry
    // appears only when ImageCache.listenerRegistry() is called, not here. The other three
    // providers are resolved left to right.
    return new ImageCache(apiClientProvider.get(), queueWorkerProvider.get(),
        syncQueueProvider.get(), listenerRegistryProvider);
  }
}
