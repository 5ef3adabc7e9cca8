/*
 * Builds a Downloader on each get(). Five dependencies are resolved eagerly, while the
 * ListenerRegistry is handed over as an unresolved provider. This split means constructing a
 * Downloader never requires a ListenerRegistry to be producible yet.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.queue.QueueWorker;
import app.core.ui.screen.queue.SyncQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloaderFactory implements Factory<Downloader> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigatorModule> navigatorModuleProvider;

  private final Provider<QueueWorker> queueWorkerProvider;

  private final Provider<SyncQueue> syncQueueProvider;

  /**
   * This is the only provider here that get() never resolves.
   */
  private final Provider<ListenerRegistry> listenerRegistryProvider;

  private final Provider<LockManager> lockManagerProvider;

  public DownloaderFactory(Provider<ApiClient> apiClientProvider,
      Provider<NavigatorModule> navigatorModuleProvider, Provider<QueueWorker> queueWorkerProvider,
      Provider<SyncQueue> syncQueueProvider, Provider<ListenerRegistry> listenerRegistryProvider,
      Provider<LockManager> lockManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.queueWorkerProvider = queueWorkerProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public Downloader get() {
    // listenerRegistryProvider is passed as-is, without get(). Calling get() here would force the
    // registry to be resolved every time a Downloader is built, instead of when listenerRegistry()
    // is first used.
    return new Downloader(apiClientProvider.get(), navigatorModuleProvider.get(),
        queueWorkerProvider.get(), syncQueueProvider.get(), listenerRegistryProvider,
        lockManagerProvider.get());
  }
}
