/*
 * Carries a remote bus, a dialog helper and a request factory, set once by the constructor and
 * exposed as public final fields; it holds no other state.
 */
package app.core.ui.screen.content.loader.state;

import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.content.RemoteBus;
import app.core.ui.screen.requests.RequestFactory;

public final class ViewStateHolder {
  public final RemoteBus remoteBus;

  public final DialogHelper dialogHelper;

  public final RequestFactory requestFactory;

  public ViewStateHolder(RemoteBus remoteBus, DialogHelper dialogHelper,
      RequestFactory requestFactory) {
    this.remoteBus = remoteBus;
    this.dialogHelper = dialogHelper;
    this.requestFactory = requestFactory;
  }
}
