/*
 * Supplies Uploader instances: each get() asks the ApiClient provider for a client and wraps it in
 * a new Uploader.
 */
package app.core.ui.screen.content.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploaderFactory implements Factory<Uploader> {
  private final Provider<ApiClient> apiClientProvider;

  public UploaderFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Uploader get() {
    return new Uploader(apiClientProvider.get());
  }
}
