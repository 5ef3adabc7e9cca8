/*
 * Immutable pairing of an Android Context with a FontLoader, both set once in the constructor.
 */
package app.core.ui.screen.content;

import android.content.Context;

public final class SessionHolder {
  public final Context context;

  public final FontLoader fontLoader;

  public SessionHolder(Context context, FontLoader fontLoader) {
    this.context = context;
    this.fontLoader = fontLoader;
  }
}
