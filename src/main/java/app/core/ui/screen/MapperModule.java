/*
 * Holds five dependencies (CacheConfig, Repository, HttpClient, ExecutorService and Scheduler),
 * each set once in the constructor without checks. Navigator, ConfigModule, ThemeHelper,
 * ExecutorModule and FormatterModule each read one of these fields. Each factory throws
 * NullPointerException only when its own field is null.
 */
package app.core.ui.screen;

import app.core.common.config.CacheConfig;
import app.core.ui.platform.HttpClient;
import app.core.ui.screen.data.Repository;
import app.core.ui.screen.data.Scheduler;

import java.util.concurrent.ExecutorService;

public final class MapperModule {
  public final CacheConfig cacheConfig;

  public final Repository repository;

  public final HttpClient httpClient;

  public final ExecutorService executorService;

  public final Scheduler scheduler;

  public MapperModule(CacheConfig cacheConfig, Repository repository, HttpClient httpClient,
      ExecutorService executorService, Scheduler scheduler) {
    this.cacheConfig = cacheConfig;
    this.repository = repository;
    this.httpClient = httpClient;
    this.executorService = executorService;
    this.scheduler = scheduler;
  }
}
