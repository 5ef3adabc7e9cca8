/*
 * Builds a ResourceProvider on each get() from a ConnectivityManager and two boolean flags read
 * from providers at call time.
 */
package app.core.ui.screen.content.loader;

import app.core.common.config.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceFactory implements Factory<ResourceProvider> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Boolean> preferenceFlagProvider;

  private final Provider<Boolean> rendererFlagProvider;

  public ResourceFactory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Boolean> preferenceFlagProvider, Provider<Boolean> rendererFlagProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.preferenceFlagProvider = preferenceFlagProvider;
    this.rendererFlagProvider = rendererFlagProvider;
  }

  @Override
  public ResourceProvider get() {
    // Both Boolean values are unboxed, so a null from either flag provider throws
    // NullPointerException. The two share a type, which means only their position distinguishes
    // preferenceFlag from rendererFlag.
    return new ResourceProvider(connectivityManagerProvider.get(), preferenceFlagProvider.get(),
        rendererFlagProvider.get());
  }
}
