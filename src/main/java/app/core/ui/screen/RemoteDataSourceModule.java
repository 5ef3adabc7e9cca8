/*
 * Dagger factory that returns ActivityModule's remoteDataSource and throws NullPointerException if
 * it is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule implements Factory<RemoteDataSource> {
  private final ActivityModule module;

  public RemoteDataSourceModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RemoteDataSource get() {
    return Preconditions.checkNotNullFromProvides(module.remoteDataSource);
  }
}
