/*
 * Immutable holder of an Android Context, a SessionRepository and a ThemeHolder, assigned once in
 * the constructor without null checks; ClockSource keeps one of these.
 */
package app.core.ui.screen.content;

import android.content.Context;

import app.core.ui.session.store.SessionRepository;

public final class NavigatorModule {
  public final Context context;

  public final SessionRepository sessionRepository;

  public final ThemeHolder themeHolder;

  public NavigatorModule(Context context, SessionRepository sessionRepository,
      ThemeHolder themeHolder) {
    this.context = context;
    this.sessionRepository = sessionRepository;
    this.themeHolder = themeHolder;
  }
}
