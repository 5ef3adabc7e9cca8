/*
 * Dagger factory that returns ActivityModule's SessionManager.State, the same object on every
 * get(), throwing NullPointerException if that field is null.
 */
package app.core.ui.screen;

import app.core.ui.session.store.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsCollector implements Factory<SessionManager.State> {
  private final ActivityModule module;

  public StatsCollector(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SessionManager.State get() {
    return Preconditions.checkNotNullFromProvides(module.sessionState);
  }
}
