/*
 * Supplies ApiClient instances by resolving its five dependencies from providers each time get()
 * is called. The factory stores only providers, so nothing is resolved when it is constructed. All
 * resolution happens inside get(), in constructor-argument order.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ResponseParser;
import app.core.ui.screen.events.EventBus;
import app.core.ui.screen.images.ImageLoaderHolder;
import app.core.ui.screen.requests.RequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoaderHolder> imageLoaderHolderProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<ModelMapper> modelMapperProvider;

  private final Provider<ResponseParser> responseParserProvider;

  /**
   * Providers are kept unresolved, so this factory can be created before any of its dependencies
   * can be produced.
   */
  public ApiClientFactory(Provider<EventBus> eventBusProvider,
      Provider<ImageLoaderHolder> imageLoaderHolderProvider,
      Provider<RequestFactory> requestFactoryProvider, Provider<ModelMapper> modelMapperProvider,
      Provider<ResponseParser> responseParserProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderHolderProvider = imageLoaderHolderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.responseParserProvider = responseParserProvider;
  }

  @Override
  public ApiClient get() {
    // Every call creates a new ApiClient. The ResponseParser resolved here carries its analytics
    // flag as it was when that parser was built, not as it is now.
    return new ApiClient(eventBusProvider.get(), imageLoaderHolderProvider.get(),
        requestFactoryProvider.get(), modelMapperProvider.get(), responseParserProvider.get());
  }
}
