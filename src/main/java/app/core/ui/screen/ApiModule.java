/*
 * Dagger factory that returns ActivityModule's apiService on each get(), throwing
 * NullPointerException if that field is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule implements Factory<ApiService> {
  private final ActivityModule module;

  public ApiModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNullFromProvides(module.apiService);
  }
}
