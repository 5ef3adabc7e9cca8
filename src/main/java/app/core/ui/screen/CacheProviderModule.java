/*
 * Dagger factory returning the CacheProvider stored in ActivityModule; every get() yields that one
 * object, and a null field throws NullPointerException when get() is called.
 */
package app.core.ui.screen;

import app.core.ui.cache.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProviderModule implements Factory<CacheProvider> {
  private final ActivityModule module;

  public CacheProviderModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CacheProvider get() {
    return Preconditions.checkNotNullFromProvides(module.cacheProvider);
  }
}
