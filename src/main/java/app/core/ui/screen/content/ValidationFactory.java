/*
 * Produces Formatter objects. Each get() resolves two separate CrashReporter providers and passes
 * them in field order.
 */
package app.core.ui.screen.content;

import app.core.ui.reporting.CrashReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationFactory implements Factory<Formatter> {
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<CrashReporter> crashReporter2Provider;

  public ValidationFactory(Provider<CrashReporter> crashReporterProvider,
      Provider<CrashReporter> crashReporter2Provider) {
    this.crashReporterProvider = crashReporterProvider;
    this.crashReporter2Provider = crashReporter2Provider;
  }

  @Override
  public Formatter get() {
    // Both arguments share the CrashReporter type, so swapping them would still compile. Because
    // they come from two fields, they may be bound to different instances.
    return new Formatter(crashReporterProvider.get(), crashReporter2Provider.get());
  }
}
