/*
 * Builds a three-level graph of javax.inject providers: an application level, an activity level
 * nested in it, and a smaller level nested in an activity. Each level's constructor records its
 * parent and inputs, then an initialize method assigns every provider field in dependency order,
 * so each factory receives provider references that already exist. Nothing is instantiated until
 * some get() runs. DoubleCheck-wrapped providers hand out one cached instance per owning
 * component, so a child level that reads a parent's field shares the parent's instance, while
 * unwrapped providers ask their module again on every get(). The activity level closes a
 * dependency cycle with two DelegateFactory placeholders bound at the end of its initialize, and
 * the accessor methods are the entry points that trigger construction.
 */
package app.di.component;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.core.common.config.CacheConfig;
import app.core.common.config.ConnectivityManager;
import app.core.ui.cache.CacheProvider;
import app.core.ui.platform.Dispatcher;
import app.core.ui.platform.HttpClient;
import app.core.ui.platform.Logger;
import app.core.ui.platform.LoggerModule;
import app.core.ui.platform.time.Clock;
import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.ActivityModule;
import app.core.ui.screen.Analytics;
import app.core.ui.screen.ApiModule;
import app.core.ui.screen.ApiService;
import app.core.ui.screen.BitmapModule;
import app.core.ui.screen.CacheProviderModule;
import app.core.ui.screen.CacheStore;
import app.core.ui.screen.CacheStoreModule;
import app.core.ui.screen.ConfigModule;
import app.core.ui.screen.ConnectionModule;
import app.core.ui.screen.ConnectivityModule;
import app.core.ui.screen.CrashReporterModule;
import app.core.ui.screen.DataMapper;
import app.core.ui.screen.DataMapperModule;
import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.ErrorHandlerModule;
import app.core.ui.screen.ExecutorModule;
import app.core.ui.screen.FlagModule;
import app.core.ui.screen.FormatterModule;
import app.core.ui.screen.IdGenerator;
import app.core.ui.screen.LocalDataSource;
import app.core.ui.screen.LocalDataSourceModule;
import app.core.ui.screen.MapperModule;
import app.core.ui.screen.Navigator;
import app.core.ui.screen.PagerModule;
import app.core.ui.screen.PreferenceModule;
import app.core.ui.screen.PrefsModule;
import app.core.ui.screen.ProgressViewFactoryModule;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.RemoteDataSourceModule;
import app.core.ui.screen.RemoteFlagModule;
import app.core.ui.screen.RendererModule;
import app.core.ui.screen.ReportModule;
import app.core.ui.screen.ScreenStateModule;
import app.core.ui.screen.ServiceModule;
import app.core.ui.screen.SettingsFlagModule;
import app.core.ui.screen.StatsCollector;
import app.core.ui.screen.ThemeHelper;
import app.core.ui.screen.ValidationModule;
import app.core.ui.screen.content.BackgroundExecutor;
import app.core.ui.screen.content.BackgroundExecutorFactory;
import app.core.ui.screen.content.BillingClient;
import app.core.ui.screen.content.BillingClientFactory;
import app.core.ui.screen.content.ClockModule;
import app.core.ui.screen.content.ClockSource;
import app.core.ui.screen.content.ClockSourceFactory;
import app.core.ui.screen.content.FontLoader;
import app.core.ui.screen.content.Formatter;
import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.ListenerRegistryFactory;
import app.core.ui.screen.content.ModelMapperFactory;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.PaymentModule;
import app.core.ui.screen.content.PermissionChecker;
import app.core.ui.screen.content.PermissionCheckerFactory;
import app.core.ui.screen.content.PermissionModule;
import app.core.ui.screen.content.RemoteBus;
import app.core.ui.screen.content.ResponseParser;
import app.core.ui.screen.content.ResponseParserFactory;
import app.core.ui.screen.content.SessionHolder;
import app.core.ui.screen.content.SessionHolderFactory;
import app.core.ui.screen.content.SharedPrefs;
import app.core.ui.screen.content.ThemeHelperFactory;
import app.core.ui.screen.content.ThemeHolder;
import app.core.ui.screen.content.ThemeModule;
import app.core.ui.screen.content.TokenProvider;
import app.core.ui.screen.content.UserSession;
import app.core.ui.screen.content.UserSessionFactory;
import app.core.ui.screen.content.ValidationFactory;
import app.core.ui.screen.content.loader.ApiClient;
import app.core.ui.screen.content.loader.ApiClientFactory;
import app.core.ui.screen.content.loader.BannerLoader;
import app.core.ui.screen.content.loader.BannerLoaderFactory;
import app.core.ui.screen.content.loader.BitmapLoader;
import app.core.ui.screen.content.loader.BitmapLoaderFactory;
import app.core.ui.screen.content.loader.Downloader;
import app.core.ui.screen.content.loader.DownloaderFactory;
import app.core.ui.screen.content.loader.FeatureFlagsFactory;
import app.core.ui.screen.content.loader.ImageCache;
import app.core.ui.screen.content.loader.ImageCacheFactory;
import app.core.ui.screen.content.loader.ImageLoader;
import app.core.ui.screen.content.loader.ImageLoaderFactory;
import app.core.ui.screen.content.loader.KeyboardHandler;
import app.core.ui.screen.content.loader.KeyboardHandlerFactory;
import app.core.ui.screen.content.loader.MemoryCache;
import app.core.ui.screen.content.loader.MemoryCacheFactory;
import app.core.ui.screen.content.loader.ModelMapper;
import app.core.ui.screen.content.loader.ModelMapperHolder;
import app.core.ui.screen.content.loader.NavigationState;
import app.core.ui.screen.content.loader.NotificationHandler;
import app.core.ui.screen.content.loader.RemoteLoaderFactory;
import app.core.ui.screen.content.loader.ResourceFactory;
import app.core.ui.screen.content.loader.ResourceProvider;
import app.core.ui.screen.content.loader.RetryPolicy;
import app.core.ui.screen.content.loader.RetryPolicyFactory;
import app.core.ui.screen.content.loader.SyncService;
import app.core.ui.screen.content.loader.SyncServiceFactory;
import app.core.ui.screen.content.loader.Uploader;
import app.core.ui.screen.content.loader.UploaderFactory;
import app.core.ui.screen.content.loader.ViewStateStore;
import app.core.ui.screen.content.loader.ViewStateStoreFactory;
import app.core.ui.screen.content.loader.cache.DiskCache;
import app.core.ui.screen.content.loader.cache.MemoryCacheFactoryModule;
import app.core.ui.screen.content.loader.paging.Pager;
import app.core.ui.screen.content.loader.paging.PagerFactory;
import app.core.ui.screen.content.loader.state.ThemeProviderFactory;
import app.core.ui.screen.content.loader.state.ViewStateHolder;
import app.core.ui.screen.content.lock.LockController;
import app.core.ui.screen.content.lock.LockFactory;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.content.lock.LockManagerFactory;
import app.core.ui.screen.content.media.AudioPlayer;
import app.core.ui.screen.content.media.LinkBuilder;
import app.core.ui.screen.content.media.PlayerBuilder;
import app.core.ui.screen.content.media.PlayerController;
import app.core.ui.screen.content.media.PlayerFactory;
import app.core.ui.screen.content.media.ShareHandler;
import app.core.ui.screen.content.media.ShareHandlerLinkFactory;
import app.core.ui.screen.data.Repository;
import app.core.ui.screen.data.Scheduler;
import app.core.ui.screen.events.EventBus;
import app.core.ui.screen.images.ImageLoaderHolder;
import app.core.ui.screen.images.ImageLoaderHolderFactory;
import app.core.ui.screen.progress.listener.ProgressListener;
import app.core.ui.screen.queue.QueueWorker;
import app.core.ui.screen.queue.QueueWorkerFactory;
import app.core.ui.screen.queue.SyncQueue;
import app.core.ui.screen.queue.SyncQueueFactory;
import app.core.ui.screen.render.StateStore;
import app.core.ui.screen.render.ViewModelBinderFactory;
import app.core.ui.screen.render.model.InputValidator;
import app.core.ui.screen.render.model.InputValidatorFactory;
import app.core.ui.screen.render.model.RendererState;
import app.core.ui.screen.render.model.RendererStateFactory;
import app.core.ui.screen.render.model.ViewModelFactory;
import app.core.ui.screen.render.model.ViewModelFactoryHolder;
import app.core.ui.screen.requests.RequestFactory;
import app.core.ui.screen.requests.RequestFactoryHolder;
import app.core.ui.screen.requests.RequestMapper;
import app.core.ui.screen.upload.TimeProvider;
import app.core.ui.screen.upload.TimeProviderFactory;
import app.core.ui.screen.upload.UploadClient;
import app.core.ui.screen.upload.UploadClientFactory;
import app.core.ui.session.store.ResourceProviderImpl;
import app.core.ui.session.store.SessionManager;
import app.core.ui.session.store.SessionRepository;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Root of the graph, built from a MapperModule and an application Context. ActivityComponentImpl
 * reads several of its provider fields directly, so every activity level made from one instance
 * shares the DoubleCheck-scoped objects held here.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Self reference, always pointing at this same instance, exposed as a field next to the
   * providers.
   */
  public final AppComponent appComponent = this;

  /**
   * Provider fields stay null until initialize runs from the constructor, and child components
   * read them directly, so a child must only be built from a fully constructed AppComponent.
   */
  public Provider<Context> contextProvider;

  /**
   * Unscoped: each get() calls through to the module-backed provider again instead of returning a
   * cached value; the same holds for the http client and executor service fields.
   */
  public Provider<CacheConfig> cacheConfigProvider;

  public Provider<ConnectivityManager> connectivityManagerProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<HttpClient> httpClientProvider;

  public Provider<Logger> loggerProvider;

  public Provider<ExecutorService> executorServiceProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Scheduler> schedulerProvider;

  public Provider<ResourceProviderImpl> resourceProviderImplProvider;

  /**
   * Kept after construction and also handed to each module-backed provider in initialize, so all
   * of them share this one module object.
   */
  public final MapperModule mapperModule;

  /**
   * Stores the module first and then builds the providers; initialize works from its parameters
   * rather than from the fields.
   */
  public AppComponent(MapperModule mapperModule, Context contextInstance) {
    this.mapperModule = mapperModule;
    initialize(mapperModule, contextInstance);
  }

  /**
   * Assigns the root providers so that each factory is given references that already exist; for
   * example, the dispatcher factory takes the http client, repository, logger and executor
   * providers assigned just before it, and moving a line above its dependencies would pass a null
   * field into the factory. The unchecked warning comes from the raw Provider cast on the Holder
   * singleton.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MapperModule mapperModule, final Context contextInstance) {
    // InstanceFactory rejects a null instance with a NullPointerException, so construction fails
    // immediately on a null Context; every later get() returns that same object.
    this.contextProvider = InstanceFactory.create(contextInstance);
    this.cacheConfigProvider = new Navigator(mapperModule);
    // DoubleCheck memoizes the first result under double-checked locking, so every caller of this
    // field, including each activity component's resource factory, receives one
    // ConnectivityManager per AppComponent.
    this.connectivityManagerProvider = DoubleCheck.provider(new ConnectivityFactory(contextProvider, cacheConfigProvider));
    this.repositoryProvider = DoubleCheck.provider(new ConfigModule(mapperModule));
    this.httpClientProvider = new ThemeHelper(mapperModule);
    // The raw cast adapts the statically held Holder.INSTANCE provider to this field's generic
    // type, and DoubleCheck then caches the Logger it yields for this component.
    this.loggerProvider = DoubleCheck.provider((Provider) LoggerModule.Holder.INSTANCE);
    this.executorServiceProvider = new ExecutorModule(mapperModule);
    // Placed after all four of its inputs. Two of those inputs are unscoped, but because this
    // provider is scoped the dispatcher is created at most once per AppComponent.
    this.dispatcherProvider = DoubleCheck.provider(new DispatcherFactory(httpClientProvider, repositoryProvider, loggerProvider, executorServiceProvider));
    this.schedulerProvider = DoubleCheck.provider(new FormatterModule(mapperModule));
    // Activity components pass this provider into their session repository factory, so all
    // activities built from this AppComponent share the one instance.
    this.resourceProviderImplProvider = DoubleCheck.provider(new ResourceProviderFactory(schedulerProvider));
  }

  /**
   * Per-activity level holding a ContextThemeWrapper, a theme resource id and an IdGenerator
   * alongside the ActivityModule. Scoped providers here cache one instance per
   * ActivityComponentImpl, while the providers it borrows from appComponent remain shared across
   * activities.
   */
  public static final class ActivityComponentImpl implements ActivityComponent {
    public final ActivityModule activityModule;

    public final IdGenerator idGenerator;

    public final ActivityComponentImpl activityComponent = this;

    /**
     * Parent whose resource provider, connectivity manager, executor service, http client,
     * repository and logger providers are read during initialize.
     */
    public final AppComponent appComponent;

    public Provider<ContextThemeWrapper> contextThemeWrapperProvider;

    /**
     * Wraps the theme id passed in; together with the ContextThemeWrapper and the debug flag it
     * feeds the scoped context factory.
     */
    public Provider<Integer> themeResIdProvider;

    public Provider<Boolean> debugFlagProvider;

    public Provider<Context> contextProvider;

    public Provider<Boolean> screenStateProvider;

    public Provider<Boolean> prefsProvider;

    public Provider<SessionManager.State> sessionStateProvider;

    public Provider<SessionManager> sessionManagerProvider;

    public Provider<SessionRepository> sessionRepositoryProvider;

    public Provider<ThemeHolder> themeHolderProvider;

    public Provider<NavigatorModule> navigatorModuleProvider;

    public Provider<EventBus> eventBusProvider;

    public Provider<ClockSource> clockSourceProvider;

    public Provider<Analytics> analyticsProvider;

    public Provider<RemoteDataSource> remoteDataSourceProvider;

    public Provider<LocalDataSource> localDataSourceProvider;

    public Provider<CacheStore> cacheStoreProvider;

    public Provider<Boolean> preferenceFlagProvider;

    public Provider<Boolean> rendererFlagProvider;

    public Provider<ResourceProvider> resourceProviderProvider;

    public Provider<TokenProvider> tokenProviderProvider;

    public Provider<UserSession> userSessionProvider;

    public Provider<SharedPrefs> sharedPrefsProvider;

    public Provider<DialogHelper> dialogHelperProvider;

    public Provider<List<? extends RequestMapper>> dataMappersProvider;

    public Provider<BillingClient> billingClientProvider;

    public Provider<ImageLoaderHolder> imageLoaderHolderProvider;

    public Provider<RequestFactory> requestFactoryProvider;

    public Provider<Boolean> offlineModeProvider;

    public Provider<Boolean> debugModeProvider;

    public Provider<Boolean> analyticsEnabledProvider;

    public Provider<NavigationState> navigationStateProvider;

    public Provider<ModelMapper> modelMapperProvider;

    public Provider<ResponseParser> responseParserProvider;

    public Provider<ApiClient> apiClientProvider;

    public Provider<CrashReporter> crashReporterProvider;

    /**
     * Second provider of the same CrashReporter type, backed by a different module. The formatter
     * factory takes both in this order, so swapping them changes which argument each reporter
     * fills.
     */
    public Provider<CrashReporter> crashReporterProvider2;

    public Provider<Formatter> formatterProvider;

    public Provider<Boolean> validationFlagProvider;

    public Provider<SyncService> syncServiceProvider;

    public Provider<SyncQueue> syncQueueProvider;

    public Provider<QueueWorker> queueWorkerProvider;

    public Provider<ListenerRegistry> listenerRegistryProvider;

    public Provider<LockManager> lockManagerProvider;

    public Provider<Downloader> downloaderProvider;

    public Provider<Uploader> uploaderProvider;

    public Provider<ApiService> apiServiceProvider;

    public Provider<BackgroundExecutor> backgroundExecutorProvider;

    public Provider<BitmapLoader> bitmapLoaderProvider;

    public Provider<BannerLoader> bannerLoaderProvider;

    public Provider<ImageCache> imageCacheProvider;

    public Provider<DiskCache> diskCacheProvider;

    public Provider<MemoryCache> memoryCacheProvider;

    public Provider<ProgressListener> progressListenerProvider;

    public Provider<Pager> pagerProvider;

    public Provider<CacheProvider> cacheProviderProvider;

    public Provider<TimeProvider> timeProviderProvider;

    public Provider<RetryPolicy> retryPolicyProvider;

    public Provider<DataMapper> dataMapperProvider;

    public Provider<KeyboardHandler> keyboardHandlerProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<RendererState> rendererStateProvider;

    public Provider<StateStore> stateStoreProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<Boolean> remoteFlagProvider;

    public Provider<NotificationHandler> notificationHandlerProvider;

    public Provider<InputValidator> inputValidatorProvider;

    public Provider<ViewStateStore> viewStateStoreProvider;

    public Provider<UploadClient> uploadClientProvider;

    public Provider<Clock> clockProvider;

    public Provider<RenderScript> renderScriptProvider;

    public Provider<Boolean> settingsFlagProvider;

    /**
     * Assigns the parent and the module before initialize, because initialize reads appComponent's
     * fields. A null ContextThemeWrapper or theme id makes InstanceFactory throw a
     * NullPointerException here.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityModule activityModuleParam,
        ContextThemeWrapper contextInstance, Integer themeResIdInstance, IdGenerator stateInstance) {
      this.appComponent = appComponent;
      this.activityModule = activityModuleParam;
      this.idGenerator = stateInstance;
      initialize(activityModuleParam, contextInstance, themeResIdInstance);
    }

    /**
     * Wires every provider field in dependency order, except for two that cannot be ordered. The
     * listener registry needs the sync service and many loaders, which reach the api client, then
     * the image loader holder, then the clock source, while the clock source needs the listener
     * registry. Both start as empty DelegateFactory placeholders, are handed to consumers as
     * references, and are bound near the end. No get() happens during this method; a get() on
     * either placeholder before its delegate is set throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        ContextThemeWrapper contextInstance, Integer themeResIdInstance) {
      // Both input values become constant providers; the wrapper provider is reused later, through
      // a raw cast, for RenderScript.
      this.contextThemeWrapperProvider = InstanceFactory.create(contextInstance);
      this.themeResIdProvider = InstanceFactory.create(themeResIdInstance);
      this.debugFlagProvider = new FlagModule(activityModuleParam);
      // Scoped, so one Context is derived per activity component from the wrapper, the theme id
      // and the debug flag; the pager factory is the later consumer.
      this.contextProvider = DoubleCheck.provider(new ContextFactory(contextThemeWrapperProvider, themeResIdProvider, debugFlagProvider));
      this.screenStateProvider = new ScreenStateModule(activityModuleParam);
      this.prefsProvider = new PrefsModule(activityModuleParam);
      this.sessionStateProvider = new StatsCollector(activityModuleParam);
      this.sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(prefsProvider, sessionStateProvider));
      // Mixes per-activity inputs with the application-level resource provider impl, so that
      // parent object is shared across activities while the repository itself is cached per
      // activity.
      this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(screenStateProvider, sessionManagerProvider, appComponent.resourceProviderImplProvider));
      // The raw cast adapts a statically held provider to Provider<ThemeHolder>; the same pattern
      // recurs for the sync queue, lock manager, time provider and renderer state.
      this.themeHolderProvider = DoubleCheck.provider((Provider) ThemeModule.Holder.INSTANCE);
      this.navigatorModuleProvider = DoubleCheck.provider(new ThemeHelperFactory(contextProvider, sessionRepositoryProvider, themeHolderProvider));
      this.eventBusProvider = new ProgressViewFactoryModule(activityModuleParam);
      // Bound further down, once the providers it depends on exist.
      this.clockSourceProvider = new DelegateFactory<>();
      this.analyticsProvider = new ServiceModule(activityModuleParam);
      this.remoteDataSourceProvider = new RemoteDataSourceModule(activityModuleParam);
      this.localDataSourceProvider = new LocalDataSourceModule(activityModuleParam);
      this.cacheStoreProvider = new CacheStoreModule(activityModuleParam);
      this.preferenceFlagProvider = new PreferenceModule(activityModuleParam);
      this.rendererFlagProvider = new RendererModule(activityModuleParam);
      // Combines the application-wide connectivity manager with two per-activity flags.
      this.resourceProviderProvider = DoubleCheck.provider(new ResourceFactory(appComponent.connectivityManagerProvider, preferenceFlagProvider, rendererFlagProvider));
      this.tokenProviderProvider = DoubleCheck.provider(new ModelMapperFactory(remoteDataSourceProvider, localDataSourceProvider, cacheStoreProvider, resourceProviderProvider));
      // ClockModule.Holder.INSTANCE is passed in without a DoubleCheck wrapper, so whatever it
      // supplies is not cached by this component.
      this.userSessionProvider = DoubleCheck.provider(new UserSessionFactory(ClockModule.Holder.INSTANCE, tokenProviderProvider));
      this.sharedPrefsProvider = DoubleCheck.provider(new PaymentModule(eventBusProvider));
      this.dialogHelperProvider = new ReportModule(activityModuleParam);
      this.dataMappersProvider = new BitmapModule(activityModuleParam);
      this.billingClientProvider = DoubleCheck.provider(new BillingClientFactory(sharedPrefsProvider, dialogHelperProvider, dataMappersProvider));
      // Receives clockSourceProvider while it is still an unbound placeholder; this holds only as
      // long as nothing calls get() on this provider before the delegate is set at the end of
      // initialize.
      this.imageLoaderHolderProvider = DoubleCheck.provider(new ImageLoaderHolderFactory(clockSourceProvider, analyticsProvider, userSessionProvider, billingClientProvider));
      // The raw cast lets the List<? extends RequestMapper> provider match the factory's parameter
      // type.
      this.requestFactoryProvider = DoubleCheck.provider(new RequestFactoryHolder((Provider) dataMappersProvider));
      this.offlineModeProvider = new ConnectionModule(activityModuleParam);
      this.debugModeProvider = new ConnectivityModule(activityModuleParam);
      this.analyticsEnabledProvider = new PagerModule(activityModuleParam);
      // Scoped aggregate of six inputs; the model mapper, memory cache, pager and retry policy
      // below all reuse this one NavigationState per activity.
      this.navigationStateProvider = DoubleCheck.provider(new FeatureFlagsFactory(cacheStoreProvider, remoteDataSourceProvider, resourceProviderProvider, offlineModeProvider, debugModeProvider, analyticsEnabledProvider));
      this.modelMapperProvider = DoubleCheck.provider(new ModelMapperHolder(navigationStateProvider));
      this.responseParserProvider = DoubleCheck.provider(new ResponseParserFactory(analyticsEnabledProvider));
      // Most loaders, caches and services that follow take the api client. Through the image
      // loader holder it also depends on the clock source placeholder, which is the edge that
      // forms the cycle.
      this.apiClientProvider = DoubleCheck.provider(new ApiClientFactory(eventBusProvider, imageLoaderHolderProvider, requestFactoryProvider, modelMapperProvider, responseParserProvider));
      this.crashReporterProvider = new ErrorHandlerModule(activityModuleParam);
      this.crashReporterProvider2 = new CrashReporterModule(activityModuleParam);
      // Scoped formatter built from the two crash reporter providers; the sync service and the
      // view state store both take it.
      this.formatterProvider = DoubleCheck.provider(new ValidationFactory(crashReporterProvider, crashReporterProvider2));
      this.validationFlagProvider = new ValidationModule(activityModuleParam);
      // Also an input of the listener registry, which places it inside the cycle described for
      // initialize.
      this.syncServiceProvider = DoubleCheck.provider(new SyncServiceFactory(apiClientProvider, formatterProvider, eventBusProvider, validationFlagProvider));
      this.syncQueueProvider = DoubleCheck.provider((Provider) SyncQueueFactory.Holder.INSTANCE);
      // Second consumer of the unbound clock source placeholder.
      this.queueWorkerProvider = DoubleCheck.provider(new QueueWorkerFactory(syncQueueProvider, clockSourceProvider));
      // Bound further down, once the providers it depends on exist.
      this.listenerRegistryProvider = new DelegateFactory<>();
      this.lockManagerProvider = DoubleCheck.provider((Provider) LockFactory.Holder.INSTANCE);
      // Takes listenerRegistryProvider while it is unbound, and the downloader is itself one of
      // the listener registry's inputs, which is another edge of the same cycle.
      this.downloaderProvider = DoubleCheck.provider(new DownloaderFactory(apiClientProvider, navigatorModuleProvider, queueWorkerProvider, syncQueueProvider, listenerRegistryProvider, lockManagerProvider));
      this.uploaderProvider = DoubleCheck.provider(new UploaderFactory(apiClientProvider));
      this.apiServiceProvider = new ApiModule(activityModuleParam);
      // Pairs the activity's api service with the application executor; that executor provider is
      // unscoped on the parent, so each request for it goes back to the module.
      this.backgroundExecutorProvider = DoubleCheck.provider(new BackgroundExecutorFactory(apiServiceProvider, appComponent.executorServiceProvider));
      this.bitmapLoaderProvider = DoubleCheck.provider(new BitmapLoaderFactory(apiClientProvider, eventBusProvider, backgroundExecutorProvider));
      this.bannerLoaderProvider = DoubleCheck.provider(new BannerLoaderFactory(apiClientProvider, eventBusProvider, backgroundExecutorProvider));
      this.imageCacheProvider = DoubleCheck.provider(new ImageCacheFactory(apiClientProvider, queueWorkerProvider, syncQueueProvider, listenerRegistryProvider));
      this.diskCacheProvider = DoubleCheck.provider(new MemoryCacheFactoryModule(apiClientProvider, navigatorModuleProvider, listenerRegistryProvider, syncQueueProvider));
      this.memoryCacheProvider = DoubleCheck.provider(new MemoryCacheFactory(apiClientProvider, navigatorModuleProvider, listenerRegistryProvider, syncQueueProvider, navigationStateProvider));
      this.progressListenerProvider = DoubleCheck.provider(new ProgressListenerFactory(crashReporterProvider));
      this.pagerProvider = DoubleCheck.provider(new PagerFactory(apiClientProvider, navigatorModuleProvider, sessionRepositoryProvider, progressListenerProvider, navigationStateProvider, remoteDataSourceProvider, userSessionProvider, syncQueueProvider, contextProvider));
      this.cacheProviderProvider = new CacheProviderModule(activityModuleParam);
      this.timeProviderProvider = DoubleCheck.provider((Provider) TimeProviderFactory.Holder.INSTANCE);
      this.retryPolicyProvider = DoubleCheck.provider(new RetryPolicyFactory(apiClientProvider, navigatorModuleProvider, listenerRegistryProvider, cacheProviderProvider, timeProviderProvider, navigationStateProvider, remoteDataSourceProvider, userSessionProvider, lockManagerProvider));
      this.dataMapperProvider = new DataMapperModule(activityModuleParam);
      // Unscoped, so each get() calls the factory again with no caching. The same holds for the
      // image loader and notification handler below, and all three become inputs of the listener
      // registry.
      this.keyboardHandlerProvider = new KeyboardHandlerFactory(apiClientProvider, dataMapperProvider, dialogHelperProvider, requestFactoryProvider);
      this.imageLoaderProvider = new ImageLoaderFactory(apiClientProvider);
      this.rendererStateProvider = DoubleCheck.provider((Provider) RendererStateFactory.Holder.INSTANCE);
      // Shared by the view model factory and the input validator below, both of which also take
      // the lock manager.
      this.stateStoreProvider = DoubleCheck.provider(new ViewModelBinderFactory(rendererStateProvider, cacheStoreProvider, lockManagerProvider));
      this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryHolder(lockManagerProvider, stateStoreProvider));
      this.remoteFlagProvider = new RemoteFlagModule(activityModuleParam);
      this.notificationHandlerProvider = new RemoteLoaderFactory(apiClientProvider, remoteDataSourceProvider, crashReporterProvider, viewModelFactoryProvider, lockManagerProvider, remoteFlagProvider);
      this.inputValidatorProvider = DoubleCheck.provider(new InputValidatorFactory(lockManagerProvider, stateStoreProvider));
      this.viewStateStoreProvider = DoubleCheck.provider(new ViewStateStoreFactory(apiClientProvider, formatterProvider, inputValidatorProvider));
      // Binds the first placeholder, and this may run only once, because setDelegate throws
      // IllegalStateException if a delegate is already set. All of its inputs are assigned above,
      // so every reference it captures is non-null. The delegate is DoubleCheck-scoped, so each
      // activity component holds a single registry.
      DelegateFactory.setDelegate(listenerRegistryProvider, DoubleCheck.provider(new ListenerRegistryFactory(themeHolderProvider, syncServiceProvider, downloaderProvider, uploaderProvider, bitmapLoaderProvider, bannerLoaderProvider, imageCacheProvider, diskCacheProvider, memoryCacheProvider, pagerProvider, retryPolicyProvider, keyboardHandlerProvider, imageLoaderProvider, notificationHandlerProvider, viewStateStoreProvider, requestFactoryProvider)));
      // Only provider references are exchanged here, so the order of the two bindings does not
      // matter. Both must be complete before any accessor or consumer calls get().
      DelegateFactory.setDelegate(clockSourceProvider, DoubleCheck.provider(new ClockSourceFactory(navigatorModuleProvider, listenerRegistryProvider)));
      this.uploadClientProvider = DoubleCheck.provider(new UploadClientFactory(cacheProviderProvider, timeProviderProvider));
      // Reads three application-level providers, so the clock's inputs are shared across
      // activities while the clock itself is cached per activity.
      this.clockProvider = DoubleCheck.provider(new ClockFactory(appComponent.httpClientProvider, appComponent.repositoryProvider, appComponent.loggerProvider));
      // The raw cast adapts the ContextThemeWrapper provider to the factory's parameter type,
      // giving one RenderScript per activity component.
      this.renderScriptProvider = DoubleCheck.provider(new RenderScriptFactory((Provider) contextThemeWrapperProvider));
      this.settingsFlagProvider = new SettingsFlagModule(activityModuleParam);
    }

    /**
     * Reads the module's remoteDataSource field directly; checkNotNullFromProvides throws a
     * NullPointerException when that field is null.
     */
    @Override
    public RemoteDataSource remoteDataSource() {
      return Preconditions.checkNotNullFromProvides(activityModule.remoteDataSource);
    }

    /**
     * The first call constructs the listener registry and, through its inputs, the cyclic clock
     * source path; later calls return the cached instance.
     */
    @Override
    public ListenerRegistry listenerRegistry() {
      return listenerRegistryProvider.get();
    }

    /**
     * Depends only on the cache provider and the time provider, so it lies outside the cycle.
     */
    @Override
    public UploadClient uploadClient() {
      return uploadClientProvider.get();
    }

    /**
     * Scoped, so repeated calls on one activity component return the same UserSession.
     */
    @Override
    public UserSession userSession() {
      return userSessionProvider.get();
    }
  }

  /**
   * Nested under an activity component and given one RemoteBus. It reads that activity's dialog
   * helper, request factory, listener registry, settings flag, remote flag and lock manager
   * providers, so scoped objects are shared with the activity, while its own scoped providers
   * cache per SubComponentImpl.
   */
  public static final class SubComponentImpl implements SubComponent {
    public final ActivityComponentImpl activityComponent;

    public Provider<FontLoader> fontLoaderProvider;

    public Provider<SessionHolder> sessionHolderProvider;

    public Provider<RemoteBus> remoteBusProvider;

    public Provider<ViewStateHolder> viewStateHolderProvider;

    public Provider<ShareHandler> shareHandlerProvider;

    public Provider<AudioPlayer> audioPlayerProvider;

    public Provider<PlayerController> playerControllerProvider;

    public Provider<LinkBuilder> linkBuilderProvider;

    public Provider<PermissionChecker> permissionCheckerProvider;

    public Provider<LockController> lockControllerProvider;

    /**
     * Keeps the activity component, whose fields initialize reads, so that component must be fully
     * constructed first. A null RemoteBus makes InstanceFactory throw a NullPointerException.
     */
    public SubComponentImpl(AppComponent appComponent, ActivityComponentImpl activityComponent,
        RemoteBus remoteBus) {
      this.activityComponent = activityComponent;
      initialize(remoteBus);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteBus remoteBus) {
      // The raw cast adapts the statically held provider, and DoubleCheck caches the FontLoader
      // once per sub component.
      this.fontLoaderProvider = DoubleCheck.provider((Provider) PermissionModule.Holder.INSTANCE);
      this.sessionHolderProvider = DoubleCheck.provider(new SessionHolderFactory((Provider) activityComponent.contextThemeWrapperProvider, fontLoaderProvider));
      // Constant provider for the bus passed in; the four factories below that take it all see
      // this one RemoteBus.
      this.remoteBusProvider = InstanceFactory.create(remoteBus);
      this.viewStateHolderProvider = DoubleCheck.provider(new ThemeProviderFactory(remoteBusProvider, activityComponent.dialogHelperProvider, activityComponent.requestFactoryProvider));
      // Shares the activity's listener registry; its delegate is bound inside the activity
      // component's constructor, so it is already set by the time this level exists.
      this.shareHandlerProvider = DoubleCheck.provider(new ShareHandlerLinkFactory(remoteBusProvider, activityComponent.listenerRegistryProvider));
      this.audioPlayerProvider = DoubleCheck.provider(new PlayerFactory(remoteBusProvider, activityComponent.listenerRegistryProvider));
      // Combines an activity-level flag with two providers of this level, which are assigned just
      // above so they are non-null here.
      this.playerControllerProvider = DoubleCheck.provider(new PlayerBuilderFactory(activityComponent.settingsFlagProvider, shareHandlerProvider, audioPlayerProvider));
      this.linkBuilderProvider = DoubleCheck.provider(new PlayerBuilder(remoteBusProvider));
      this.permissionCheckerProvider = DoubleCheck.provider((Provider) PermissionCheckerFactory.Holder.INSTANCE);
      // Wraps the activity's lock manager and remote flag together with this level's permission
      // checker.
      this.lockControllerProvider = DoubleCheck.provider(new LockManagerFactory(activityComponent.lockManagerProvider, activityComponent.remoteFlagProvider, permissionCheckerProvider));
    }

    /**
     * Construction happens lazily on the first call, and the result is cached for this sub
     * component.
     */
    @Override
    public LockController lockController() {
      return lockControllerProvider.get();
    }

    /**
     * The session holder draws on the activity's ContextThemeWrapper and this level's font loader,
     * and is built once per sub component.
     */
    @Override
    public SessionHolder sessionHolder() {
      return sessionHolderProvider.get();
    }
  }
}
