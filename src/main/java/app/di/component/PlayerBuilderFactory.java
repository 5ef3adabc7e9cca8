/*
 * Creates a PlayerController from a Boolean setting, a ShareHandler and an AudioPlayer, read from
 * their providers on each get() call, so every call yields a separate controller. The flag is also
 * read anew per call, so a provider returning different values gives controllers with different
 * settings.
 */
package app.di.component;

import app.core.ui.screen.content.media.AudioPlayer;
import app.core.ui.screen.content.media.PlayerController;
import app.core.ui.screen.content.media.ShareHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerBuilderFactory implements Factory<PlayerController> {
  private final Provider<Boolean> settingsFlagProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public PlayerBuilderFactory(Provider<Boolean> settingsFlagProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.settingsFlagProvider = settingsFlagProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public PlayerController get() {
    return new PlayerController(settingsFlagProvider.get(), shareHandlerProvider.get(),
        audioPlayerProvider.get());
  }
}
