/*
 * Pairs a cache provider with a time provider, both fixed at construction and readable through
 * public final fields.
 */
package app.core.ui.screen.upload;

import app.core.ui.cache.CacheProvider;

public final class UploadClient {
  public final CacheProvider cacheProvider;

  public final TimeProvider timeProvider;

  public UploadClient(CacheProvider cacheProvider, TimeProvider timeProvider) {
    this.cacheProvider = cacheProvider;
    this.timeProvider = timeProvider;
  }
}
