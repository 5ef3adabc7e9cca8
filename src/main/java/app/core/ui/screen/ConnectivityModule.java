/*
 * Dagger factory exposing ActivityModule's debugMode flag as a boxed Boolean; no null check is
 * needed.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class ConnectivityModule implements Factory<Boolean> {
  private final ActivityModule module;

  public ConnectivityModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.debugMode;
  }
}
