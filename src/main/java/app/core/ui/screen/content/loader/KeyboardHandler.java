/*
 * Immutable holder that ties an ApiClient to a DataMapper, a DialogHelper and a RequestFactory.
 * ApiClient also carries a RequestFactory, and whether the two references are one object depends
 * on how the providers are bound.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.DataMapper;
import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.requests.RequestFactory;

public final class KeyboardHandler {
  public final ApiClient apiClient;

  public final DataMapper dataMapper;

  public final DialogHelper dialogHelper;

  public final RequestFactory requestFactory;

  public KeyboardHandler(ApiClient apiClient, DataMapper dataMapper, DialogHelper dialogHelper,
      RequestFactory requestFactory) {
    this.apiClient = apiClient;
    this.dataMapper = dataMapper;
    this.dialogHelper = dialogHelper;
    this.requestFactory = requestFactory;
  }
}
