package app.core.ui.screen.content;

import app.core.ui.screen.content.loader.BannerLoader;
import app.core.ui.screen.content.loader.BitmapLoader;
import app.core.ui.screen.content.loader.Downloader;
import app.core.ui.screen.content.loader.ImageCache;
import app.core.ui.screen.content.loader.ImageLoader;
import app.core.ui.screen.content.loader.KeyboardHandler;
import app.core.ui.screen.content.loader.MemoryCache;
import app.core.ui.screen.content.loader.NotificationHandler;
import app.core.ui.screen.content.loader.RetryPolicy;
import app.core.ui.screen.content.loader.SyncService;
import app.core.ui.screen.content.loader.Uploader;
import app.core.ui.screen.content.loader.ViewStateStore;
import app.core.ui.screen.content.loader.cache.DiskCache;
import app.core.ui.screen.content.loader.paging.Pager;
import app.core.ui.screen.requests.RequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ListenerRegistry on every get() from 16 providers, one per
 * constructor parameter. Each call invokes every provider once, so providers that create objects
 * on demand add that many allocations per registry. Nothing is cached: two calls give two
 * registries, which share parts only if the providers return shared instances.
 */
public final class ListenerRegistryFactory implements Factory<ListenerRegistry> {
  /**
   * The provider fields mirror ListenerRegistry's constructor parameters one for one and in the
   * same order. Adding a registry dependency means adding a field, a constructor parameter, an
   * assignment and a get() argument here.
   */
  private final Provider<ThemeHolder> themeHolderProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<BannerLoader> bannerLoaderProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<Pager> pagerProvider;

  private final Provider<RetryPolicy> retryPolicyProvider;

  private final Provider<KeyboardHandler> keyboardHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ViewStateStore> viewStateStoreProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  /**
   * Providers are only stored here, never called, so constructing the factory builds no
   * dependencies; they are resolved on each get().
   */
  public ListenerRegistryFactory(Provider<ThemeHolder> themeHolderProvider,
      Provider<SyncService> syncServiceProvider, Provider<Downloader> downloaderProvider,
      Provider<Uploader> uploaderProvider, Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<BannerLoader> bannerLoaderProvider, Provider<ImageCache> imageCacheProvider,
      Provider<DiskCache> diskCacheProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<Pager> pagerProvider, Provider<RetryPolicy> retryPolicyProvider,
      Provider<KeyboardHandler> keyboardHandlerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ViewStateStore> viewStateStoreProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.themeHolderProvider = themeHolderProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.downloaderProvider = downloaderProvider;
    this.uploaderProvider = uploaderProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.bannerLoaderProvider = bannerLoaderProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.pagerProvider = pagerProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.viewStateStoreProvider = viewStateStoreProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public ListenerRegistry get() {
    // Java evaluates these arguments left to right, so themeHolderProvider runs first and
    // requestFactoryProvider last. If any provider throws, no registry is returned. For example, a
    // failure in pagerProvider happens after nine providers have already run.
    return new ListenerRegistry(themeHolderProvider.get(), syncServiceProvider.get(),
        downloaderProvider.get(), uploaderProvider.get(), bitmapLoaderProvider.get(),
        bannerLoaderProvider.get(), imageCacheProvider.get(), diskCacheProvider.get(),
        memoryCacheProvider.get(), pagerProvider.get(), retryPolicyProvider.get(),
        keyboardHandlerProvider.get(), imageLoaderProvider.get(), notificationHandlerProvider.get(),
        viewStateStoreProvider.get(), requestFactoryProvider.get());
  }
}
