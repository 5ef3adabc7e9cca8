/*
 * Groups a boolean flag, a SessionManager and a ResourceProviderImpl, all set once by the
 * constructor; the boolean is stored by value, the other two by reference.
 */
package app.core.ui.session.store;

public final class SessionRepository {
  public final boolean screenState;

  public final SessionManager sessionManager;

  public final ResourceProviderImpl resourceProviderImpl;

  public SessionRepository(boolean screenState, SessionManager sessionManager,
      ResourceProviderImpl resourceProviderImpl) {
    this.screenState = screenState;
    this.sessionManager = sessionManager;
    this.resourceProviderImpl = resourceProviderImpl;
  }
}
