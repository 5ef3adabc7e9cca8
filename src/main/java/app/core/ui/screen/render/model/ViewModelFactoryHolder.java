/*
 * Builds ViewModelFactory objects: each get() resolves the lock manager and state store providers
 * and returns a new ViewModelFactory. Resolving the state store may in turn build a renderer
 * state, cache store and lock manager, depending on how that provider is bound.
 */
package app.core.ui.screen.render.model;

import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.StateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryHolder implements Factory<ViewModelFactory> {
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<StateStore> stateStoreProvider;

  public ViewModelFactoryHolder(Provider<LockManager> lockManagerProvider,
      Provider<StateStore> stateStoreProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(lockManagerProvider.get(), stateStoreProvider.get());
  }
}
