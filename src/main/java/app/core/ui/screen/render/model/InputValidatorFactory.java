/*
 * Builds InputValidator objects by resolving a lock manager provider and a state store provider on
 * each get(). This lock manager and the one inside the StateStore are resolved independently, so
 * they are one object only if the providers make them so.
 */
package app.core.ui.screen.render.model;

import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.StateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputValidatorFactory implements Factory<InputValidator> {
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<StateStore> stateStoreProvider;

  public InputValidatorFactory(Provider<LockManager> lockManagerProvider,
      Provider<StateStore> stateStoreProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public InputValidator get() {
    return new InputValidator(lockManagerProvider.get(), stateStoreProvider.get());
  }
}
