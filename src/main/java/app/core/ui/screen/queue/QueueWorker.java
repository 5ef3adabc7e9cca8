package app.core.ui.screen.queue;

import app.core.ui.screen.content.ClockSource;

import javax.inject.Provider;

/**
 * The sync queue is resolved up front. The clock source is fetched again on each clockSource()
 * call.
 */
public final class QueueWorker {
  public final SyncQueue syncQueue;

  private final Provider<ClockSource> clockSourceProvider;

  public QueueWorker(SyncQueue syncQueue, Provider<ClockSource> clockSourceProvider) {
    this.syncQueue = syncQueue;
    this.clockSourceProvider = clockSourceProvider;
  }

  /** Calls get() only here, so this object can be built before the clock source is bound. */
  public ClockSource clockSource() {
    return clockSourceProvider.get();
  }
}
