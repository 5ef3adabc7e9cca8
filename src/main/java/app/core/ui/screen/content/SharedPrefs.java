package app.core.ui.screen.content;

import app.core.ui.screen.events.EventBus;

public final class SharedPrefs {
  public final EventBus eventBus;

  /**
   * Stores the given EventBus as is; a null is accepted without a check.
   */
  public SharedPrefs(EventBus eventBus) {
    this.eventBus = eventBus;
  }
}
