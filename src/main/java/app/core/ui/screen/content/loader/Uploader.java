/*
 * Wraps a single ApiClient, set once at construction and exposed read-only.
 */
package app.core.ui.screen.content.loader;

public final class Uploader {
  public final ApiClient apiClient;

  public Uploader(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
