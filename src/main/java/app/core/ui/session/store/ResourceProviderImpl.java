/*
 * Wraps one Scheduler reference, fixed at construction, with no further logic.
 */
package app.core.ui.session.store;

import app.core.ui.screen.data.Scheduler;

public final class ResourceProviderImpl {
  public final Scheduler scheduler;

  public ResourceProviderImpl(Scheduler scheduler) {
    this.scheduler = scheduler;
  }
}
