/*
 * Holds a lock manager and a state store, fixed at construction; the StateStore carries its own
 * LockManager reference as well.
 */
package app.core.ui.screen.render.model;

import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.StateStore;

public final class InputValidator {
  public final LockManager lockManager;

  public final StateStore stateStore;

  public InputValidator(LockManager lockManager, StateStore stateStore) {
    this.lockManager = lockManager;
    this.stateStore = stateStore;
  }
}
