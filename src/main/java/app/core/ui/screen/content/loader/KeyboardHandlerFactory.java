/*
 * Creates a KeyboardHandler on each get() from four providers, resolved in constructor-argument
 * order.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.DataMapper;
import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.requests.RequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardHandlerFactory implements Factory<KeyboardHandler> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  /**
   * Storing providers instead of values keeps construction free of side effects and lets each
   * get() observe the current bindings.
   */
  public KeyboardHandlerFactory(Provider<ApiClient> apiClientProvider,
      Provider<DataMapper> dataMapperProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public KeyboardHandler get() {
    // The ApiClient is resolved first, and building it may itself resolve another RequestFactory
    // before requestFactoryProvider is asked here. Whether the two match depends on the provider's
    // scope.
    return new KeyboardHandler(apiClientProvider.get(), dataMapperProvider.get(),
        dialogHelperProvider.get(), requestFactoryProvider.get());
  }
}
