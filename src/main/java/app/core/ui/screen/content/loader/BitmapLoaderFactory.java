/*
 * Builds a new BitmapLoader on each get() from three providers, so every instance gets whatever
 * the providers return at that moment.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.BackgroundExecutor;
import app.core.ui.screen.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapLoaderFactory implements Factory<BitmapLoader> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Only the providers are stored here, so building the factory triggers no dependency resolution.
   */
  public BitmapLoaderFactory(Provider<ApiClient> apiClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public BitmapLoader get() {
    // The ApiClient is resolved first, then the EventBus, then the executor. A failure in an
    // earlier provider leaves the later ones untouched.
    return new BitmapLoader(apiClientProvider.get(), eventBusProvider.get(),
        backgroundExecutorProvider.get());
  }
}
