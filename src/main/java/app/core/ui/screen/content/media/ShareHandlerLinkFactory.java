/*
 * Builds ShareHandler objects: each get() resolves the remote bus and listener registry providers,
 * in that order, and returns a new ShareHandler. Both dependencies must be available when get()
 * runs, since neither is deferred.
 */
package app.core.ui.screen.content.media;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.RemoteBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHandlerLinkFactory implements Factory<ShareHandler> {
  private final Provider<RemoteBus> remoteBusProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public ShareHandlerLinkFactory(Provider<RemoteBus> remoteBusProvider,
      Provider<ListenerRegistry> listenerRegistryProvider) {
    this.remoteBusProvider = remoteBusProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  @Override
  public ShareHandler get() {
    return new ShareHandler(remoteBusProvider.get(), listenerRegistryProvider.get());
  }
}
