/*
 * Builds StateStore objects: get() resolves the renderer state, cache store and lock manager
 * providers in constructor order and returns a new StateStore each time.
 */
package app.core.ui.screen.render;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.model.RendererState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelBinderFactory implements Factory<StateStore> {
  private final Provider<RendererState> rendererStateProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<LockManager> lockManagerProvider;

  public ViewModelBinderFactory(Provider<RendererState> rendererStateProvider,
      Provider<CacheStore> cacheStoreProvider, Provider<LockManager> lockManagerProvider) {
    this.rendererStateProvider = rendererStateProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public StateStore get() {
    // If rendererStateProvider is a RendererStateFactory, every StateStore gets its own new
    // RendererState, since that factory constructs one per call.
    return new StateStore(rendererStateProvider.get(), cacheStoreProvider.get(),
        lockManagerProvider.get());
  }
}
