/*
 * Dagger factory that returns ActivityModule's cacheStore, rejecting null with a
 * NullPointerException on each get().
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreModule implements Factory<CacheStore> {
  private final ActivityModule module;

  public CacheStoreModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    return Preconditions.checkNotNullFromProvides(module.cacheStore);
  }
}
