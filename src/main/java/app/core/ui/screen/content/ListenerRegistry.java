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

/**
 * Immutable aggregate of 16 collaborators, each stored in a public final field by the constructor
 * with no validation, so a null argument stays null. ListenerRegistryFactory builds it, and
 * ClockSource holds one. There is no behavior here, so consumers read the fields directly.
 */
public final class ListenerRegistry {
  /**
   * NavigatorModule also holds a ThemeHolder, so a ClockSource can reach one through either of its
   * fields. Whether both are the same object depends on how the providers are scoped.
   */
  public final ThemeHolder themeHolder;

  public final SyncService syncService;

  public final Downloader downloader;

  public final Uploader uploader;

  public final BitmapLoader bitmapLoader;

  public final BannerLoader bannerLoader;

  public final ImageCache imageCache;

  public final DiskCache diskCache;

  public final MemoryCache memoryCache;

  public final Pager pager;

  public final RetryPolicy retryPolicy;

  public final KeyboardHandler keyboardHandler;

  public final ImageLoader imageLoader;

  public final NotificationHandler notificationHandler;

  public final ViewStateStore viewStateStore;

  public final RequestFactory requestFactory;

  /**
   * All sixteen parameters have different declared types. ListenerRegistryFactory passes its
   * providers' values in exactly this order, so a parameter added here needs a matching provider
   * and argument there.
   */
  public ListenerRegistry(ThemeHolder themeHolder, SyncService syncService, Downloader downloader,
      Uploader uploader, BitmapLoader bitmapLoader, BannerLoader bannerLoader,
      ImageCache imageCache, DiskCache diskCache, MemoryCache memoryCache, Pager pager,
      RetryPolicy retryPolicy, KeyboardHandler keyboardHandler, ImageLoader imageLoader,
      NotificationHandler notificationHandler, ViewStateStore viewStateStore,
      RequestFactory requestFactory) {
    this.themeHolder = themeHolder;
    this.syncService = syncService;
    this.downloader = downloader;
    this.uploader = uploader;
    this.bitmapLoader = bitmapLoader;
    this.bannerLoader = bannerLoader;
    this.imageCache = imageCache;
    this.diskCache = diskCache;
    this.memoryCache = memoryCache;
    this.pager = pager;
    this.retryPolicy = retryPolicy;
    this.keyboardHandler = keyboardHandler;
    this.imageLoader = imageLoader;
    this.notificationHandler = notificationHandler;
    this.viewStateStore = viewStateStore;
    this.requestFactory = requestFactory;
  }
}
