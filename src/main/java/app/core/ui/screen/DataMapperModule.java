/*
 * Dagger factory returning ActivityModule's dataMapper, throwing NullPointerException if that
 * field was set to null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMapperModule implements Factory<DataMapper> {
  private final ActivityModule module;

  public DataMapperModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DataMapper get() {
    return Preconditions.checkNotNullFromProvides(module.dataMapper);
  }
}
