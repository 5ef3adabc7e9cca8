/*
 * Immutable holder of an HttpClient, a Repository and a Logger, set once by the constructor
 * without null checks; it has the same inputs as Dispatcher except the executor.
 */
package app.core.ui.platform.time;

import app.core.ui.platform.HttpClient;
import app.core.ui.platform.Logger;
import app.core.ui.screen.data.Repository;

public final class Clock {
  public final HttpClient httpClient;

  public final Repository repository;

  public final Logger logger;

  public Clock(HttpClient httpClient, Repository repository, Logger logger) {
    this.httpClient = httpClient;
    this.repository = repository;
    this.logger = logger;
  }
}
