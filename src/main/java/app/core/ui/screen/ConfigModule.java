/*
 * Dagger factory that reads the Repository from a MapperModule rather than from ActivityModule,
 * throwing NullPointerException if it is null.
 */
package app.core.ui.screen;

import app.core.ui.screen.data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule implements Factory<Repository> {
  private final MapperModule module;

  public ConfigModule(MapperModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return Preconditions.checkNotNullFromProvides(module.repository);
  }
}
