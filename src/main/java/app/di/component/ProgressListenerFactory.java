/*
 * Gives each get() caller a fresh ProgressListener built around the CrashReporter its provider
 * returns. The factory keeps no instance of its own, so reuse depends on how the component holds
 * it.
 */
package app.di.component;

import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.progress.listener.ProgressListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressListenerFactory implements Factory<ProgressListener> {
  private final Provider<CrashReporter> crashReporterProvider;

  public ProgressListenerFactory(Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public ProgressListener get() {
    return new ProgressListener(crashReporterProvider.get());
  }
}
