/*
 * Groups a renderer state, a cache store and a lock manager, all fixed at construction and exposed
 * as public final fields, with no logic of its own.
 */
package app.core.ui.screen.render;

import app.core.ui.screen.CacheStore;
import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.model.RendererState;

public final class StateStore {
  public final RendererState rendererState;

  public final CacheStore cacheStore;

  public final LockManager lockManager;

  public StateStore(RendererState rendererState, CacheStore cacheStore, LockManager lockManager) {
    this.rendererState = rendererState;
    this.cacheStore = cacheStore;
    this.lockManager = lockManager;
  }
}
