/*
 * Dagger factory returning ActivityModule's DialogHelper, throwing NullPointerException if that
 * field is null.
 */
package app.core.ui.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule implements Factory<DialogHelper> {
  private final ActivityModule module;

  public ReportModule(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DialogHelper get() {
    return Preconditions.checkNotNullFromProvides(module.dialogHelper);
  }
}
