/*
 * Dagger factory that hands out the ExecutorService held by MapperModule, the same executor on
 * every get(), and throws NullPointerException if it is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorModule implements Factory<ExecutorService> {
  private final MapperModule module;

  public ExecutorModule(MapperModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return Preconditions.checkNotNullFromProvides(module.executorService);
  }
}
