/*
 * Produces a Dispatcher by pulling an HttpClient, Repository, Logger and ExecutorService from
 * their providers and passing them to the constructor in that order. Each get() makes a new
 * Dispatcher, so whether the four parts are shared between Dispatchers depends only on the
 * providers handed in.
 */
package app.di.component;

import app.core.ui.platform.Dispatcher;
import app.core.ui.platform.HttpClient;
import app.core.ui.platform.Logger;
import app.core.ui.screen.data.Repository;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DispatcherFactory implements Factory<Dispatcher> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The Dispatcher's threads come from this provider; this factory neither creates nor shuts down
   * the executor.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  public DispatcherFactory(Provider<HttpClient> httpClientProvider,
      Provider<Repository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.httpClientProvider = httpClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public Dispatcher get() {
    return new Dispatcher(httpClientProvider.get(), repositoryProvider.get(), loggerProvider.get(),
        executorServiceProvider.get());
  }
}
