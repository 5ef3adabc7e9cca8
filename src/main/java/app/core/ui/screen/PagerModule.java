/*
 * Dagger factory exposing ActivityModule's analyticsEnabled flag as a boxed Boolean.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class PagerModule implements Factory<Boolean> {
  private final ActivityModule module;

  public PagerModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.analyticsEnabled;
  }
}
