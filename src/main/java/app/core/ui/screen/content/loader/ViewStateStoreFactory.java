/*
 * Builds a new ViewStateStore on every get() call by resolving its three providers, so the store
 * holds the resolved dependencies rather than the providers.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.Formatter;
import app.core.ui.screen.render.model.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewStateStoreFactory implements Factory<ViewStateStore> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  public ViewStateStoreFactory(Provider<ApiClient> apiClientProvider,
      Provider<Formatter> formatterProvider, Provider<InputValidator> inputValidatorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.formatterProvider = formatterProvider;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public ViewStateStore get() {
    // Each provider's get() runs on every call, so whether two stores share a client, formatter or
    // validator depends entirely on how those providers are bound.
    return new ViewStateStore(apiClientProvider.get(), formatterProvider.get(),
        inputValidatorProvider.get());
  }
}
