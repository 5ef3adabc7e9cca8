/*
 * Immutable holder of a ConnectivityManager and two boolean flags fixed at construction.
 * NavigationState and TokenProvider each keep a reference to one.
 */
package app.core.ui.screen.content.loader;

import app.core.common.config.ConnectivityManager;

public final class ResourceProvider {
  public final ConnectivityManager connectivityManager;

  public final boolean preferenceFlag;

  public final boolean rendererFlag;

  public ResourceProvider(ConnectivityManager connectivityManager, boolean preferenceFlag,
      boolean rendererFlag) {
    this.connectivityManager = connectivityManager;
    this.preferenceFlag = preferenceFlag;
    this.rendererFlag = rendererFlag;
  }
}
