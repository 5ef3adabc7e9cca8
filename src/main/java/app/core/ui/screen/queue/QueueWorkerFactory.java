/*
 * Builds QueueWorker objects: get() resolves the sync queue at once but passes clockSourceProvider
 * through unresolved, so the clock source is fetched only when QueueWorker.clockSource() is
 * called.
 */
package app.core.ui.screen.queue;

import app.core.ui.screen.content.ClockSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueWorkerFactory implements Factory<QueueWorker> {
  private final Provider<SyncQueue> syncQueueProvider;

  private final Provider<ClockSource> clockSourceProvider;

  public QueueWorkerFactory(Provider<SyncQueue> syncQueueProvider,
      Provider<ClockSource> clockSourceProvider) {
    this.syncQueueProvider = syncQueueProvider;
    this.clockSourceProvider = clockSourceProvider;
  }

  @Override
  public QueueWorker get() {
    return new QueueWorker(syncQueueProvider.get(), clockSourceProvider);
  }
}
