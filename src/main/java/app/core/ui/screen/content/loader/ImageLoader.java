/*
 * Thin immutable wrapper around a single ApiClient reference.
 */
package app.core.ui.screen.content.loader;

public final class ImageLoader {
  public final ApiClient apiClient;

  public ImageLoader(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
