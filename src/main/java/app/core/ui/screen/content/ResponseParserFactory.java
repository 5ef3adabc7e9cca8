/*
 * Builds a new ResponseParser from the value its Boolean provider gives at that moment.
 */
package app.core.ui.screen.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseParserFactory implements Factory<ResponseParser> {
  private final Provider<Boolean> analyticsEnabledProvider;

  public ResponseParserFactory(Provider<Boolean> analyticsEnabledProvider) {
    this.analyticsEnabledProvider = analyticsEnabledProvider;
  }

  @Override
  public ResponseParser get() {
    // The Boolean is unboxed into a primitive, so a null from the provider throws
    // NullPointerException before any parser exists.
    return new ResponseParser(analyticsEnabledProvider.get());
  }
}
