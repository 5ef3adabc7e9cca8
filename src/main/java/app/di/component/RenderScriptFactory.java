/*
 * Creates a RenderScript context from the provided Context on each get(). RenderScript.create
 * starts a new context on every call, so each caller holds its own.
 */
package app.di.component;

import android.content.Context;
import android.renderscript.RenderScript;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenderScriptFactory implements Factory<RenderScript> {
  private final Provider<Context> contextProvider;

  public RenderScriptFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderScript get() {
    return RenderScript.create(contextProvider.get());
  }
}
