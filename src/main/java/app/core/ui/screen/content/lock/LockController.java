/*
 * Combines a LockManager, a boolean remote flag and a permission checker, all fixed at
 * construction; the flag is stored by value, so later changes to its source never reach this
 * object.
 */
package app.core.ui.screen.content.lock;

import app.core.ui.screen.content.PermissionChecker;

public final class LockController {
  public final LockManager lockManager;

  public final boolean remoteFlag;

  public final PermissionChecker permissionChecker;

  public LockController(LockManager lockManager, boolean remoteFlag,
      PermissionChecker permissionChecker) {
    this.lockManager = lockManager;
    this.remoteFlag = remoteFlag;
    this.permissionChecker = permissionChecker;
  }
}
