/*
 * Dagger factory exposing ActivityModule's prefs flag as a boxed Boolean.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class PrefsModule implements Factory<Boolean> {
  private final ActivityModule module;

  public PrefsModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.prefs;
  }
}
