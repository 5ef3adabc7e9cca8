/*
 * Builds ViewStateHolder objects: get() resolves the remote bus, dialog helper and request factory
 * providers and passes them, in that order, to a new ViewStateHolder on every call.
 */
package app.core.ui.screen.content.loader.state;

import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.content.RemoteBus;
import app.core.ui.screen.requests.RequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeProviderFactory implements Factory<ViewStateHolder> {
  private final Provider<RemoteBus> remoteBusProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public ThemeProviderFactory(Provider<RemoteBus> remoteBusProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.remoteBusProvider = remoteBusProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public ViewStateHolder get() {
    // When requestFactoryProvider is a RequestFactoryHolder, resolving it also resolves the list
    // of request mappers, so that list is fetched each time a holder is built.
    return new ViewStateHolder(remoteBusProvider.get(), dialogHelperProvider.get(),
        requestFactoryProvider.get());
  }
}
