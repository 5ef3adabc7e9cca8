/*
 * Dagger factory that builds a new BackgroundExecutor on every get() from two injected providers.
 * Java evaluates the arguments left to right, so the ApiService provider is asked first and the
 * ExecutorService provider second, each once per call. Whether repeated calls share those inner
 * objects depends on how the providers are scoped, not on this class.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.ApiService;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class BackgroundExecutorFactory implements Factory<BackgroundExecutor> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public BackgroundExecutorFactory(Provider<ApiService> apiServiceProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public BackgroundExecutor get() {
    return new BackgroundExecutor(apiServiceProvider.get(), executorServiceProvider.get());
  }
}
