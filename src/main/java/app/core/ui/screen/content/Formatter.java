/*
 * Immutable holder of two CrashReporter references, stored in constructor order without checks;
 * nothing here requires the two to be different objects.
 */
package app.core.ui.screen.content;

import app.core.ui.reporting.CrashReporter;

public final class Formatter {
  public final CrashReporter crashReporter;

  public final CrashReporter crashReporter2;

  public Formatter(CrashReporter crashReporter, CrashReporter crashReporter2) {
    this.crashReporter = crashReporter;
    this.crashReporter2 = crashReporter2;
  }
}
