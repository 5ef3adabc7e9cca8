/*
 * Dagger factory exposing ActivityModule's offlineMode flag boxed as a Boolean; it cannot return
 * null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class ConnectionModule implements Factory<Boolean> {
  private final ActivityModule module;

  public ConnectionModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.offlineMode;
  }
}
