/*
 * Immutable holder of a NavigatorModule and a ListenerRegistry, set once by the constructor
 * without checks.
 */
package app.core.ui.screen.content;

public final class ClockSource {
  public final NavigatorModule navigatorModule;

  public final ListenerRegistry listenerRegistry;

  public ClockSource(NavigatorModule navigatorModule, ListenerRegistry listenerRegistry) {
    this.navigatorModule = navigatorModule;
    this.listenerRegistry = listenerRegistry;
  }
}
