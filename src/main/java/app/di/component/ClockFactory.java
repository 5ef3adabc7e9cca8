/*
 * Builds Clock objects: each get() resolves the HTTP client, repository and logger providers, in
 * that order, and passes them to a new Clock.
 */
package app.di.component;

import app.core.ui.platform.HttpClient;
import app.core.ui.platform.Logger;
import app.core.ui.platform.time.Clock;
import app.core.ui.screen.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockFactory implements Factory<Clock> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  public ClockFactory(Provider<HttpClient> httpClientProvider,
      Provider<Repository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Clock get() {
    // Every call resolves all three providers anew, so a Clock needs its HTTP client, repository
    // and logger to be available at the moment get() runs.
    return new Clock(httpClientProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }
}
