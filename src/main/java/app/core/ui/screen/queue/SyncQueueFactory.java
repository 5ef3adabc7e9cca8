/*
 * Returns a new SyncQueue on each get(); Holder keeps one shared factory, created when Holder is
 * first used.
 */
package app.core.ui.screen.queue;

import dagger.internal.Factory;

public final class SyncQueueFactory implements Factory<SyncQueue> {
  @Override
  public SyncQueue get() {
    return new SyncQueue();
  }

  public static final class Holder {
    public static final SyncQueueFactory INSTANCE = new SyncQueueFactory();
  }
}
