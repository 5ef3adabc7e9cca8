/*
 * Immutable pairing of a TimeProvider with a TokenProvider, and RetryPolicy receives one through
 * its constructor.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.upload.TimeProvider;

public final class UserSession {
  public final TimeProvider timeProvider;

  public final TokenProvider tokenProvider;

  public UserSession(TimeProvider timeProvider, TokenProvider tokenProvider) {
    this.timeProvider = timeProvider;
    this.tokenProvider = tokenProvider;
  }
}
