/*
 * Builds a SessionHolder on each get() from a Context and a FontLoader taken from their providers.
 */
package app.core.ui.screen.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHolderFactory implements Factory<SessionHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<FontLoader> fontLoaderProvider;

  public SessionHolderFactory(Provider<Context> contextProvider,
      Provider<FontLoader> fontLoaderProvider) {
    this.contextProvider = contextProvider;
    this.fontLoaderProvider = fontLoaderProvider;
  }

  @Override
  public SessionHolder get() {
    // Arguments evaluate left to right, so the Context provider is queried before the FontLoader
    // provider, and an exception in the first skips the second.
    return new SessionHolder(contextProvider.get(), fontLoaderProvider.get());
  }
}
