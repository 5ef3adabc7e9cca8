/*
 * Wraps the ApiClient from its provider in a new ImageLoader at every get() call, and nothing is
 * resolved when the factory is built.
 */
package app.core.ui.screen.content.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<ApiClient> apiClientProvider;

  public ImageLoaderFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ImageLoader get() {
    return new ImageLoader(apiClientProvider.get());
  }
}
