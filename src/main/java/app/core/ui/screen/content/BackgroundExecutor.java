/*
 * Immutable pairing of an ApiService with an ExecutorService; BackgroundExecutorFactory builds it,
 * and both fields are set once without null checks.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.ApiService;

import java.util.concurrent.ExecutorService;

public final class BackgroundExecutor {
  public final ApiService apiService;

  public final ExecutorService executorService;

  public BackgroundExecutor(ApiService apiService, ExecutorService executorService) {
    this.apiService = apiService;
    this.executorService = executorService;
  }
}
