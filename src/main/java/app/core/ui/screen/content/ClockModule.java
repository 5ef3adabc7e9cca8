/*
 * Dagger factory with no inputs that creates a new TimeProvider on each get(); Holder.INSTANCE is
 * a lazily created shared factory.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.upload.TimeProvider;

import dagger.internal.Factory;

public final class ClockModule implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static final class Holder {
    public static final ClockModule INSTANCE = new ClockModule();
  }
}
