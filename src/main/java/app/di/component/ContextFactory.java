/*
 * Supplies the graph's Context. Each get() takes the injected ContextThemeWrapper and, depending
 * on the injected debug flag, either returns it unchanged or wraps it once more with the injected
 * theme resource.
 */
package app.di.component;

import android.content.Context;
import android.view.ContextThemeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final Provider<ContextThemeWrapper> contextThemeWrapperProvider;

  private final Provider<Integer> themeResIdProvider;

  private final Provider<Boolean> debugFlagProvider;

  public ContextFactory(Provider<ContextThemeWrapper> contextThemeWrapperProvider,
      Provider<Integer> themeResIdProvider, Provider<Boolean> debugFlagProvider) {
    this.contextThemeWrapperProvider = contextThemeWrapperProvider;
    this.themeResIdProvider = themeResIdProvider;
    this.debugFlagProvider = debugFlagProvider;
  }

  @Override
  public Context get() {
    ContextThemeWrapper base = contextThemeWrapperProvider.get();
    // Unboxing means a null theme id from its provider throws NullPointerException here, even in
    // the debug branch that never uses the id.
    int themeResId = themeResIdProvider.get();
    // Debug builds keep the wrapper as is; otherwise the theme is applied on top of it.
    return debugFlagProvider.get() ? base : new ContextThemeWrapper(base, themeResId);
  }
}
