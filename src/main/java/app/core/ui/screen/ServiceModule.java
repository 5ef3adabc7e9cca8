/*
 * Dagger factory returning the Analytics held in ActivityModule, throwing NullPointerException if
 * it is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule implements Factory<Analytics> {
  private final ActivityModule module;

  public ServiceModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return Preconditions.checkNotNullFromProvides(module.analytics);
  }
}
