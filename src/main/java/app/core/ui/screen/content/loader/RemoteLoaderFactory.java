/*
 * Produces NotificationHandler objects. Each get() resolves five object dependencies and one
 * Boolean flag from providers, in constructor-argument order.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.model.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLoaderFactory implements Factory<NotificationHandler> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LockManager> lockManagerProvider;

  /**
   * The single Boolean provider, whose value becomes NotificationHandler.remoteFlag.
   */
  private final Provider<Boolean> remoteFlagProvider;

  public RemoteLoaderFactory(Provider<ApiClient> apiClientProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LockManager> lockManagerProvider, Provider<Boolean> remoteFlagProvider) {
    this.apiClientProvider = apiClientProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.remoteFlagProvider = remoteFlagProvider;
  }

  @Override
  public NotificationHandler get() {
    // All six providers are resolved on every call, so each handler captures the flag value
    // current at that moment. Example: if remoteFlagProvider returns true on one call and false on
    // the next, the two handlers keep true and false respectively. A null flag throws
    // NullPointerException during unboxing, after the first five providers have already run.
    return new NotificationHandler(apiClientProvider.get(), remoteDataSourceProvider.get(),
        crashReporterProvider.get(), viewModelFactoryProvider.get(), lockManagerProvider.get(),
        remoteFlagProvider.get());
  }
}
