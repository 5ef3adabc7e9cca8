/*
 * Produces NavigatorModule objects rather than a theme helper type. Each get() fetches a Context,
 * a SessionRepository and a ThemeHolder from its providers and passes them to the NavigatorModule
 * constructor in that order.
 */
package app.core.ui.screen.content;

import android.content.Context;

import app.core.ui.session.store.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeHelperFactory implements Factory<NavigatorModule> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ThemeHolder> themeHolderProvider;

  public ThemeHelperFactory(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThemeHolder> themeHolderProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.themeHolderProvider = themeHolderProvider;
  }

  @Override
  public NavigatorModule get() {
    // A new NavigatorModule is built on every call, and whether the three dependencies are shared
    // between calls is up to how the injected providers behave.
    return new NavigatorModule(contextProvider.get(), sessionRepositoryProvider.get(),
        themeHolderProvider.get());
  }
}
