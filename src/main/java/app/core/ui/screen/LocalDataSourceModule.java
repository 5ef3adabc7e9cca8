/*
 * Dagger factory returning ActivityModule's localDataSource, throwing NullPointerException if that
 * field is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataSourceModule implements Factory<LocalDataSource> {
  private final ActivityModule module;

  public LocalDataSourceModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LocalDataSource get() {
    return Preconditions.checkNotNullFromProvides(module.localDataSource);
  }
}
