/*
 * Creates a SessionRepository from a Boolean, a SessionManager and a ResourceProviderImpl, fetched
 * from their providers left to right on every get(). The factory caches nothing, so repositories
 * in different activities share a ResourceProviderImpl only through that provider's scoping, as
 * AppComponentTest checks.
 */
package app.di.component;

import app.core.ui.session.store.ResourceProviderImpl;
import app.core.ui.session.store.SessionManager;
import app.core.ui.session.store.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
  private final Provider<Boolean> screenStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResourceProviderImpl> resourceProviderImplProvider;

  public SessionRepositoryFactory(Provider<Boolean> screenStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    this.screenStateProvider = screenStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceProviderImplProvider = resourceProviderImplProvider;
  }

  @Override
  public SessionRepository get() {
    return new SessionRepository(screenStateProvider.get(), sessionManagerProvider.get(),
        resourceProviderImplProvider.get());
  }
}
