/*
 * Builds a SessionManager from a Boolean and a SessionManager.State read from their providers.
 * Each get() calls both providers again, so the state object is shared only if its provider
 * returns the same one.
 */
package app.di.component;

import app.core.ui.session.store.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<Boolean> prefsProvider;

  private final Provider<SessionManager.State> stateProvider;

  public SessionManagerFactory(Provider<Boolean> prefsProvider,
      Provider<SessionManager.State> stateProvider) {
    this.prefsProvider = prefsProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SessionManager get() {
    return new SessionManager(prefsProvider.get(), stateProvider.get());
  }
}
