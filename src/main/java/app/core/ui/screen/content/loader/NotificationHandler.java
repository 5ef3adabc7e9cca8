/*
 * Immutable holder of an ApiClient, a RemoteDataSource, a CrashReporter, a ViewModelFactory, a
 * LockManager and one primitive flag. RemoteLoaderFactory creates it.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.model.ViewModelFactory;

public final class NotificationHandler {
  public final ApiClient apiClient;

  public final RemoteDataSource remoteDataSource;

  public final CrashReporter crashReporter;

  public final ViewModelFactory viewModelFactory;

  public final LockManager lockManager;

  /**
   * Primitive boolean, so it can never be null. A null Boolean passed by a caller throws
   * NullPointerException at unboxing, before this object exists.
   */
  public final boolean remoteFlag;

  public NotificationHandler(ApiClient apiClient, RemoteDataSource remoteDataSource,
      CrashReporter crashReporter, ViewModelFactory viewModelFactory, LockManager lockManager,
      boolean remoteFlag) {
    this.apiClient = apiClient;
    this.remoteDataSource = remoteDataSource;
    this.crashReporter = crashReporter;
    this.viewModelFactory = viewModelFactory;
    this.lockManager = lockManager;
    this.remoteFlag = remoteFlag;
  }
}
