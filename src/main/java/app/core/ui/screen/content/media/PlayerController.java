/*
 * Groups a share handler and an audio player with a boolean settings flag; every value is fixed at
 * construction and read through public fields.
 */
package app.core.ui.screen.content.media;

public final class PlayerController {
  public final boolean settingsFlag;

  public final ShareHandler shareHandler;

  public final AudioPlayer audioPlayer;

  public PlayerController(boolean settingsFlag, ShareHandler shareHandler,
      AudioPlayer audioPlayer) {
    this.settingsFlag = settingsFlag;
    this.shareHandler = shareHandler;
    this.audioPlayer = audioPlayer;
  }
}
