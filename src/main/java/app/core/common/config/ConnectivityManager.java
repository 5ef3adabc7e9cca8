/*
 * Immutable holder pairing an Android Context with a CacheConfig; the constructor stores both as
 * given, with no null checks.
 */
package app.core.common.config;

import android.content.Context;

public final class ConnectivityManager {
  public final Context context;

  public final CacheConfig cacheConfig;

  public ConnectivityManager(Context context, CacheConfig cacheConfig) {
    this.context = context;
    this.cacheConfig = cacheConfig;
  }
}
