/*
 * Dagger factory that returns the Scheduler from MapperModule on each get(), throwing
 * NullPointerException when that field is null.
 */
package app.core.ui.screen;

import app.core.ui.screen.data.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormatterModule implements Factory<Scheduler> {
  private final MapperModule module;

  public FormatterModule(MapperModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNullFromProvides(module.scheduler);
  }
}
