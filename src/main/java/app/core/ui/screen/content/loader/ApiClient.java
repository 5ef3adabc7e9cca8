/*
 * Immutable aggregate of request-side dependencies: an EventBus, an ImageLoaderHolder, a
 * RequestFactory, a ModelMapper and a ResponseParser. BannerLoader, BitmapLoader, ImageLoader,
 * KeyboardHandler and the other loaders in this package take an ApiClient as their first
 * dependency. ApiClient itself only stores the references it is given.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.ResponseParser;
import app.core.ui.screen.events.EventBus;
import app.core.ui.screen.images.ImageLoaderHolder;
import app.core.ui.screen.requests.RequestFactory;

public final class ApiClient {
  public final EventBus eventBus;

  public final ImageLoaderHolder imageLoaderHolder;

  public final RequestFactory requestFactory;

  public final ModelMapper modelMapper;

  public final ResponseParser responseParser;

  public ApiClient(EventBus eventBus, ImageLoaderHolder imageLoaderHolder,
      RequestFactory requestFactory, ModelMapper modelMapper, ResponseParser responseParser) {
    this.eventBus = eventBus;
    this.imageLoaderHolder = imageLoaderHolder;
    this.requestFactory = requestFactory;
    this.modelMapper = modelMapper;
    this.responseParser = responseParser;
  }
}
