/*
 * Wraps a single RemoteBus reference fixed at construction, with no behavior.
 */
package app.core.ui.screen.content.media;

import app.core.ui.screen.content.RemoteBus;

public final class LinkBuilder {
  public final RemoteBus remoteBus;

  public LinkBuilder(RemoteBus remoteBus) {
    this.remoteBus = remoteBus;
  }
}
