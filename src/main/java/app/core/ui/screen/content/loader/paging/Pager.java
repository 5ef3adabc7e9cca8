/*
 * Bundles nine collaborators, among them an API client, navigator module, session repository,
 * progress listener, navigation state, remote data source, user session, sync queue and an Android
 * Context. All arrive through the constructor, are stored as public final fields and are never
 * replaced; the class does no work of its own.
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

public final class Pager {
  public final ApiClient apiClient;

  public final NavigatorModule navigatorModule;

  public final SessionRepository sessionRepository;

  public final ProgressListener progressListener;

  public final NavigationState navigationState;

  public final RemoteDataSource remoteDataSource;

  public final UserSession userSession;

  public final SyncQueue syncQueue;

  public final Context context;

  /**
   * Arguments are stored exactly as given; the constructor has no null checks, so a null
   * dependency shows up only when a caller uses that field.
   */
  public Pager(ApiClient apiClient, NavigatorModule navigatorModule,
      SessionRepository sessionRepository, ProgressListener progressListener,
      NavigationState navigationState, RemoteDataSource remoteDataSource, UserSession userSession,
      SyncQueue syncQueue, Context context) {
    this.apiClient = apiClient;
    this.navigatorModule = navigatorModule;
    this.sessionRepository = sessionRepository;
    this.progressListener = progressListener;
    this.navigationState = navigationState;
    this.remoteDataSource = remoteDataSource;
    this.userSession = userSession;
    this.syncQueue = syncQueue;
    this.context = context;
  }
}
