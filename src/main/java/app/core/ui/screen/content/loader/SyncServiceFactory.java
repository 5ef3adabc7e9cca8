/*
 * Builds a SyncService from four providers. Each get() call asks every provider for a value and
 * passes the values to the constructor in parameter order, so every call returns a new
 * SyncService.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.Formatter;
import app.core.ui.screen.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<SyncService> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Boolean> validationFlagProvider;

  public SyncServiceFactory(Provider<ApiClient> apiClientProvider,
      Provider<Formatter> formatterProvider, Provider<EventBus> eventBusProvider,
      Provider<Boolean> validationFlagProvider) {
    this.apiClientProvider = apiClientProvider;
    this.formatterProvider = formatterProvider;
    this.eventBusProvider = eventBusProvider;
    this.validationFlagProvider = validationFlagProvider;
  }

  @Override
  public SyncService get() {
    // The Boolean from validationFlagProvider is unboxed into the constructor's boolean parameter,
    // so a null from that provider throws NullPointerException here.
    return new SyncService(apiClientProvider.get(), formatterProvider.get(), eventBusProvider.get(),
        validationFlagProvider.get());
  }
}
