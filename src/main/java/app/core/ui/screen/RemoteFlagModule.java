/*
 * Dagger factory exposing ActivityModule's remoteFlag as a boxed Boolean, never null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class RemoteFlagModule implements Factory<Boolean> {
  private final ActivityModule module;

  public RemoteFlagModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.remoteFlag;
  }
}
