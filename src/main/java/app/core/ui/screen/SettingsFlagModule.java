/*
 * Dagger factory exposing ActivityModule's settingsFlag as a boxed Boolean, never null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class SettingsFlagModule implements Factory<Boolean> {
  private final ActivityModule module;

  public SettingsFlagModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.settingsFlag;
  }
}
