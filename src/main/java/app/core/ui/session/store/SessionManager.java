/*
 * Stores a boolean and a nested State object, both fixed when constructed; State itself declares
 * no members.
 */
package app.core.ui.session.store;

public final class SessionManager {
  public final boolean prefs;

  public final State state;

  public SessionManager(boolean prefs, State state) {
    this.prefs = prefs;
    this.state = state;
  }

  public static final class State {
  }
}
