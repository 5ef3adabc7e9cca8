/*
 * Holds an API client, a formatter, an event bus and a validation flag, all set once in the
 * constructor and read through public final fields; it has no behavior of its own.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.Formatter;
import app.core.ui.screen.events.EventBus;

public final class SyncService {
  public final ApiClient apiClient;

  public final Formatter formatter;

  public final EventBus eventBus;

  public final boolean validationFlag;

  public SyncService(ApiClient apiClient, Formatter formatter, EventBus eventBus,
      boolean validationFlag) {
    this.apiClient = apiClient;
    this.formatter = formatter;
    this.eventBus = eventBus;
    this.validationFlag = validationFlag;
  }
}
