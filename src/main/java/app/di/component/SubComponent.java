/*
 * Accessors for a subcomponent's LockController and SessionHolder; the tests expect one of each
 * per instance.
 */
package app.di.component;

import app.core.ui.screen.content.SessionHolder;
import app.core.ui.screen.content.lock.LockController;

public interface SubComponent {
  LockController lockController();

  SessionHolder sessionHolder();
}
