/*
 * Dagger factory with no inputs that builds a new Logger on every get() call; Holder.INSTANCE is a
 * lazily created shared factory.
 */
package app.core.ui.platform;

import dagger.internal.Factory;

public final class LoggerModule implements Factory<Logger> {
  @Override
  public Logger get() {
    return new Logger();
  }

  public static final class Holder {
    public static final LoggerModule INSTANCE = new LoggerModule();
  }
}
