/*
 * Holds a single crash reporter reference, set once at construction and publicly readable.
 */
package app.core.ui.screen.progress.listener;

import app.core.ui.reporting.CrashReporter;

public final class ProgressListener {
  public final CrashReporter crashReporter;

  public ProgressListener(CrashReporter crashReporter) {
    this.crashReporter = crashReporter;
  }
}
