/*
 * Returns a fresh ThemeHolder on each get(), and Holder lazily creates the single shared factory.
 */
package app.core.ui.screen.content;

import dagger.internal.Factory;

public final class ThemeModule implements Factory<ThemeHolder> {
  @Override
  public ThemeHolder get() {
    return new ThemeHolder();
  }

  public static final class Holder {
    public static final ThemeModule INSTANCE = new ThemeModule();
  }
}
