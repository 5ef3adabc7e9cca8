/*
 * Dagger factory that returns ActivityModule's dataMappers list itself, the same reference on
 * every call rather than a copy. It throws NullPointerException when that field is null.
 */
package app.core.ui.screen;

import app.core.ui.screen.requests.RequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BitmapModule implements Factory<List<? extends RequestMapper>> {
  private final ActivityModule module;

  public BitmapModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public List<? extends RequestMapper> get() {
    return Preconditions.checkNotNullFromProvides(module.dataMappers);
  }
}
