/*
 * Builds Pager objects from nine providers. Each call to get() resolves every provider once, in
 * the order of the Pager constructor's parameters, and returns a new Pager; no provider is passed
 * through unresolved, unlike the DiskCache and ImageLoaderHolder factories. The factory keeps only
 * the providers, so no Pager state survives between calls.
 */
package app.core.ui.screen.content.loader.paging;

import android.content.Context;

import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.NavigatorModule;
import app.core.ui.screen.content.UserSession;
import app.core.ui.screen.content.loader.ApiClient;
import app.core.ui.screen.content.loader.NavigationState;
import app.core.ui.screen.progress.listener.ProgressListener;
import app.core.ui.screen.queue.SyncQueue;
import app.core.ui.session.store.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerFactory implements Factory<Pager> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigatorModule> navigatorModuleProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ProgressListener> progressListenerProvider;

  private final Provider<NavigationState> navigationStateProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SyncQueue> syncQueueProvider;

  /**
   * Supplies the Android Context passed last to Pager; it is resolved on each get() like the other
   * eight.
   */
  private final Provider<Context> contextProvider;

  public PagerFactory(Provider<ApiClient> apiClientProvider,
      Provider<NavigatorModule> navigatorModuleProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ProgressListener> progressListenerProvider,
      Provider<NavigationState> navigationStateProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserSession> userSessionProvider, Provider<SyncQueue> syncQueueProvider,
      Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.progressListenerProvider = progressListenerProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Pager get() {
    // All nine parameter types differ, so a swapped argument fails to compile; adding a dependency
    // to Pager needs a new provider field, constructor parameter and argument here.
    return new Pager(apiClientProvider.get(), navigatorModuleProvider.get(),
        sessionRepositoryProvider.get(), progressListenerProvider.get(),
        navigationStateProvider.get(), remoteDataSourceProvider.get(), userSessionProvider.get(),
        syncQueueProvider.get(), contextProvider.get());
  }
}
