/*
 * Dagger factory that creates a new SharedPrefs on each get(), passing in the EventBus its single
 * provider returns at that moment.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModule implements Factory<SharedPrefs> {
  private final Provider<EventBus> eventBusProvider;

  public PaymentModule(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SharedPrefs get() {
    return new SharedPrefs(eventBusProvider.get());
  }
}
