/*
 * Dagger factory returning ActivityModule's first CrashReporter field, crashReporter, while
 * CrashReporterModule serves crashReporter2. A null field throws NullPointerException.
 */
package app.core.ui.screen;

import app.core.ui.reporting.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlerModule implements Factory<CrashReporter> {
  private final ActivityModule module;

  public ErrorHandlerModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return Preconditions.checkNotNullFromProvides(module.crashReporter);
  }
}
