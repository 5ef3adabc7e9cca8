/*
 * Immutable holder that joins an ApiClient, an EventBus and a BackgroundExecutor. It stores the
 * references and has no loading logic of its own.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.BackgroundExecutor;
import app.core.ui.screen.events.EventBus;

public final class BannerLoader {
  public final ApiClient apiClient;

  public final EventBus eventBus;

  public final BackgroundExecutor backgroundExecutor;

  public BannerLoader(ApiClient apiClient, EventBus eventBus,
      BackgroundExecutor backgroundExecutor) {
    this.apiClient = apiClient;
    this.eventBus = eventBus;
    this.backgroundExecutor = backgroundExecutor;
  }
}
