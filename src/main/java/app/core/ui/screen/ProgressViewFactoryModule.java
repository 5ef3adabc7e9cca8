/*
 * Dagger factory returning the EventBus stored in ActivityModule, the same instance on each get(),
 * or throwing NullPointerException if it is null.
 */
package app.core.ui.screen;

import app.core.ui.screen.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressViewFactoryModule implements Factory<EventBus> {
  private final ActivityModule module;

  public ProgressViewFactoryModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNullFromProvides(module.eventBus);
  }
}
