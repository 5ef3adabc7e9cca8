/*
 * Builds a UserSession on each get() by resolving a TimeProvider first and then a TokenProvider
 * from the injected providers.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.upload.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionFactory implements Factory<UserSession> {
  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  public UserSessionFactory(Provider<TimeProvider> timeProviderProvider,
      Provider<TokenProvider> tokenProviderProvider) {
    this.timeProviderProvider = timeProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public UserSession get() {
    // Both providers are resolved eagerly here, so any failure while supplying the TokenProvider
    // surfaces from this call.
    return new UserSession(timeProviderProvider.get(), tokenProviderProvider.get());
  }
}
