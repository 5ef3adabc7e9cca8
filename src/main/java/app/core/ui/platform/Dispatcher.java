/*
 * Immutable bundle of an HttpClient, a Repository, a Logger and an ExecutorService, each assigned
 * once in the constructor and exposed as a public final field. No methods act on them here, so
 * callers read the fields directly, and nothing is checked for null.
 */
package app.core.ui.platform;

import app.core.ui.screen.data.Repository;

import java.util.concurrent.ExecutorService;

public final class Dispatcher {
  public final HttpClient httpClient;

  public final Repository repository;

  public final Logger logger;

  public final ExecutorService executorService;

  public Dispatcher(HttpClient httpClient, Repository repository, Logger logger,
      ExecutorService executorService) {
    this.httpClient = httpClient;
    this.repository = repository;
    this.logger = logger;
    this.executorService = executorService;
  }
}
