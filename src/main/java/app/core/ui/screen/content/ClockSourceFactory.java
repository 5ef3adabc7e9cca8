/*
 * Dagger factory that assembles a fresh ClockSource on each get(). It calls the NavigatorModule
 * provider first and then the ListenerRegistry provider, once each. No caching happens here, so
 * any reuse of those parts comes from the providers themselves.
 */
package app.core.ui.screen.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockSourceFactory implements Factory<ClockSource> {
  private final Provider<NavigatorModule> navigatorModuleProvider;

  private final Provider<ListenerRegistry> listenerRegistryProvider;

  public ClockSourceFactory(Provider<NavigatorModule> navigatorModuleProvider,
      Provider<ListenerRegistry> listenerRegistryProvider) {
    this.navigatorModuleProvider = navigatorModuleProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
  }

  @Override
  public ClockSource get() {
    return new ClockSource(navigatorModuleProvider.get(), listenerRegistryProvider.get());
  }
}
