/*
 * Creates a new LockManager on each get(); Holder exposes one shared factory, created when Holder
 * is first accessed.
 */
package app.core.ui.screen.content.lock;

import dagger.internal.Factory;

public final class LockFactory implements Factory<LockManager> {
  @Override
  public LockManager get() {
    return new LockManager();
  }

  public static final class Holder {
    public static final LockFactory INSTANCE = new LockFactory();
  }
}
