/*
 * Dagger factory exposing ActivityModule's preferenceFlag, not its prefs field, as a boxed
 * Boolean.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class PreferenceModule implements Factory<Boolean> {
  private final ActivityModule module;

  public PreferenceModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.preferenceFlag;
  }
}
