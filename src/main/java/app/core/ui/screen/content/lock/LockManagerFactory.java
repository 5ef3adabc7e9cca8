/*
 * Builds LockController objects from a LockManager provider, a Boolean flag provider and a
 * permission checker provider, resolving all three on every get() call.
 */
package app.core.ui.screen.content.lock;

import app.core.ui.screen.content.PermissionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockManagerFactory implements Factory<LockController> {
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<Boolean> remoteFlagProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LockManagerFactory(Provider<LockManager> lockManagerProvider,
      Provider<Boolean> remoteFlagProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.remoteFlagProvider = remoteFlagProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public LockController get() {
    // The Boolean from remoteFlagProvider is unboxed for the constructor's boolean parameter, so a
    // null value throws NullPointerException before any LockController exists.
    return new LockController(lockManagerProvider.get(), remoteFlagProvider.get(),
        permissionCheckerProvider.get());
  }
}
