/*
 * Dagger factory that returns the HttpClient held by MapperModule, throwing NullPointerException
 * when that field is null.
 */
package app.core.ui.screen;

import app.core.ui.platform.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeHelper implements Factory<HttpClient> {
  private final MapperModule module;

  public ThemeHelper(MapperModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return Preconditions.checkNotNullFromProvides(module.httpClient);
  }
}
