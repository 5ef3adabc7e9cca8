/*
 * Makes a new TimeProvider on each get(); Holder.INSTANCE gives one shared factory, created on
 * first use of Holder.
 */
package app.core.ui.screen.upload;

import dagger.internal.Factory;

public final class TimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static final class Holder {
    public static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
  }
}
