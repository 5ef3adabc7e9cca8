/*
 * Returns a new PermissionChecker on each get() and offers one shared factory through
 * Holder.INSTANCE.
 */
package app.core.ui.screen.content;

import dagger.internal.Factory;

public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
  @Override
  public PermissionChecker get() {
    return new PermissionChecker();
  }

  /**
   * Holder is initialized only when INSTANCE is first read, so the shared factory is created
   * lazily and once.
   */
  public static final class Holder {
    public static final PermissionCheckerFactory INSTANCE = new PermissionCheckerFactory();
  }
}
