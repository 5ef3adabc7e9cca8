/*
 * Holds a screen's flags and collaborators as public final fields, and each of the 24 fields has
 * exactly one Factory in this package that returns it. The constructor copies each argument
 * straight into the field of the same name, with no validation. Object fields leave through
 * Preconditions.checkNotNullFromProvides, so a null passed here only fails later, as a
 * NullPointerException when that factory's get() runs. The 11 boolean fields leave as boxed
 * Boolean values and can never be null.
 */
package app.core.ui.screen;

import app.core.ui.cache.CacheProvider;
import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.events.EventBus;
import app.core.ui.screen.requests.RequestMapper;
import app.core.ui.session.store.SessionManager;

import java.util.List;

public final class ActivityModule {
  /**
   * Served by FlagModule as a boxed Boolean.
   */
  public final boolean debugFlag;

  /**
   * Served by ScreenStateModule.
   */
  public final boolean screenState;

  /**
   * Served by PrefsModule; preferenceFlag is a separate field served by PreferenceModule.
   */
  public final boolean prefs;

  public final SessionManager.State sessionState;

  public final EventBus eventBus;

  public final Analytics analytics;

  public final RemoteDataSource remoteDataSource;

  public final LocalDataSource localDataSource;

  public final CacheStore cacheStore;

  public final boolean preferenceFlag;

  public final boolean rendererFlag;

  public final DialogHelper dialogHelper;

  /**
   * Kept by reference, not copied; BitmapModule returns this same list, so any later change the
   * caller makes to it is visible to every consumer.
   */
  public final List<? extends RequestMapper> dataMappers;

  public final boolean offlineMode;

  public final boolean debugMode;

  public final boolean analyticsEnabled;

  /**
   * Served by ErrorHandlerModule, while crashReporter2 goes to CrashReporterModule. Both factories
   * produce the same type, so swapping the two constructor arguments still compiles and silently
   * swaps which reporter each one receives.
   */
  public final CrashReporter crashReporter;

  public final CrashReporter crashReporter2;

  public final boolean validationFlag;

  public final ApiService apiService;

  public final CacheProvider cacheProvider;

  public final DataMapper dataMapper;

  public final boolean remoteFlag;

  public final boolean settingsFlag;

  /**
   * All 24 arguments are assigned by position without checks. Runs of adjacent boolean parameters
   * mean a misordered call still compiles, so call sites must match this parameter order exactly.
   */
  public ActivityModule(boolean debugFlag, boolean screenState, boolean prefs,
      SessionManager.State sessionState, EventBus eventBus, Analytics analytics,
      RemoteDataSource remoteDataSource, LocalDataSource localDataSource, CacheStore cacheStore,
      boolean preferenceFlag, boolean rendererFlag, DialogHelper dialogHelper,
      List<? extends RequestMapper> dataMappers, boolean offlineMode, boolean debugMode,
      boolean analyticsEnabled, CrashReporter crashReporter, CrashReporter crashReporter2,
      boolean validationFlag, ApiService apiService, CacheProvider cacheProvider,
      DataMapper dataMapper, boolean remoteFlag, boolean settingsFlag) {
    this.debugFlag = debugFlag;
    this.screenState = screenState;
    this.prefs = prefs;
    this.sessionState = sessionState;
    this.eventBus = eventBus;
    this.analytics = analytics;
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
    this.cacheStore = cacheStore;
    this.preferenceFlag = preferenceFlag;
    this.rendererFlag = rendererFlag;
    this.dialogHelper = dialogHelper;
    this.dataMappers = dataMappers;
    this.offlineMode = offlineMode;
    this.debugMode = debugMode;
    this.analyticsEnabled = analyticsEnabled;
    this.crashReporter = crashReporter;
    this.crashReporter2 = crashReporter2;
    this.validationFlag = validationFlag;
    this.apiService = apiService;
    this.cacheProvider = cacheProvider;
    this.dataMapper = dataMapper;
    this.remoteFlag = remoteFlag;
    this.settingsFlag = settingsFlag;
  }
}
