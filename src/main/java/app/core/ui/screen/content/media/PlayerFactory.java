/*
 * Builds AudioPlayer objects: each get() resolves the remote bus and listener registry providers
 * and passes both to a new AudioPlayer. The registry is fetched at once here, unlike DiskCache,
 * which defers it behind its own provider.
 */
package app.core.ui.screen.content.media;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.RemoteBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactory implements Factory<AudioPlayer> {
  private final Provider<RemoteBus> remoteBusProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public PlayerFactory(Provider<RemoteBus> remoteBusProvider,
      Provider<ListenerRegistry> listenerRegistryProvider) {
    this.remoteBusProvider = remoteBusProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  @Override
  public AudioPlayer get() {
    return new AudioPlayer(remoteBusProvider.get(), listenerRegistryProvider.get());
  }
}
