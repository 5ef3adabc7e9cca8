/*
 * Dagger factory that returns MapperModule's CacheConfig, throwing NullPointerException if that
 * field is null.
 */
package app.core.ui.screen;

import app.core.common.config.CacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Navigator implements Factory<CacheConfig> {
  private final MapperModule module;

  public Navigator(MapperModule module) {
    this.module = module;
  }

  @Override
  public CacheConfig get() {
    return Preconditions.checkNotNullFromProvides(module.cacheConfig);
  }
}
