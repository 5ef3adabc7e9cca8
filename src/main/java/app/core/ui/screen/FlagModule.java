/*
 * Dagger factory exposing ActivityModule's debugFlag as a boxed Boolean.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class FlagModule implements Factory<Boolean> {
  private final ActivityModule module;

  public FlagModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.debugFlag;
  }
}
