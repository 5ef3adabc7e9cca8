/*
 * Dagger factory exposing ActivityModule's rendererFlag as a boxed Boolean.
 */
package app.core.ui.screen;

import dagger.internal.Factory;

public final class RendererModule implements Factory<Boolean> {
  private final ActivityModule module;

  public RendererModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.rendererFlag;
  }
}
