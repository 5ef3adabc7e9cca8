/*
 * Immutable holder for one analytics flag that is fixed at construction.
 */
package app.core.ui.screen.content;

public final class ResponseParser {
  public final boolean analyticsEnabled;

  public ResponseParser(boolean analyticsEnabled) {
    this.analyticsEnabled = analyticsEnabled;
  }
}
