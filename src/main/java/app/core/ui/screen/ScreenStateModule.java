/*
 * Dagger factory exposing ActivityModule's screenState flag as a boxed Boolean, never null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class ScreenStateModule implements Factory<Boolean> {
  private final ActivityModule module;

  public ScreenStateModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.screenState;
  }
}
