/*
 * Supplies a new FontLoader on every get() call, and Holder.INSTANCE exposes one shared, lazily
 * created factory.
 */
package app.core.ui.screen.content;

import dagger.internal.Factory;

public final class PermissionModule implements Factory<FontLoader> {
  @Override
  public FontLoader get() {
    return new FontLoader();
  }

  public static final class Holder {
    public static final PermissionModule INSTANCE = new PermissionModule();
  }
}
