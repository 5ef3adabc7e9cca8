/*
 * Holds a remote bus and a listener registry, both fixed at construction; same fields as
 * AudioPlayer but a separate type.
 */
package app.core.ui.screen.content.media;

import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.RemoteBus;

public final class ShareHandler {
  public final RemoteBus remoteBus;

  public final ListenerRegistry listenerRegistry;

  public ShareHandler(RemoteBus remoteBus, ListenerRegistry listenerRegistry) {
    this.remoteBus = remoteBus;
    this.listenerRegistry = listenerRegistry;
  }
}
