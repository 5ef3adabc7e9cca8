/*
 * Dagger factory exposing ActivityModule's validationFlag as a boxed Boolean, never null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class ValidationModule implements Factory<Boolean> {
  private final ActivityModule module;

  public ValidationModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.validationFlag;
  }
}
