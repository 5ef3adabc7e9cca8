/*
 * Supplies a new LinkBuilder on every get(), resolving the remote bus provider each time and
 * passing its value to the constructor.
 */
package app.core.ui.screen.content.media;

import app.core.ui.screen.content.RemoteBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerBuilder implements Factory<LinkBuilder> {
  private final Provider<RemoteBus> remoteBusProvider;

  public PlayerBuilder(Provider<RemoteBus> remoteBusProvider) {
    this.remoteBusProvider = remoteBusProvider;
  }

  @Override
  public LinkBuilder get() {
    return new LinkBuilder(remoteBusProvider.get());
  }
}
