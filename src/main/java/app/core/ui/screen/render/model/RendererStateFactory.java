/*
 * Creates a new RendererState per get() call; Holder exposes one shared factory instance, created
 * on first access.
 */
package app.core.ui.screen.render.model;

import dagger.internal.Factory;

public final class RendererStateFactory implements Factory<RendererState> {
  @Override
  public RendererState get() {
    return new RendererState();
  }

  public static final class Holder {
    public static final RendererStateFactory INSTANCE = new RendererStateFactory();
  }
}
