/*
 * Holds a lock manager and a state store set at construction; same fields as InputValidator but a
 * distinct type.
 */
package app.core.ui.screen.render.model;

import app.core.ui.screen.content.lock.LockManager;
import app.core.ui.screen.render.StateStore;

public final class ViewModelFactory {
  public final LockManager lockManager;

  public final StateStore stateStore;

  public ViewModelFactory(LockManager lockManager, StateStore stateStore) {
    this.lockManager = lockManager;
    this.stateStore = stateStore;
  }
}
