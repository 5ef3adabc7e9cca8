/*
 * Dagger factory that returns the second reporter, crashReporter2, from ActivityModule, while
 * ErrorHandlerModule returns the first. A null field throws NullPointerException.
 */
package app.core.ui.screen;

import app.core.ui.reporting.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashReporterModule implements Factory<CrashReporter> {
  private final ActivityModule module;

  public CrashReporterModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return Preconditions.checkNotNullFromProvides(module.crashReporter2);
  }
}
