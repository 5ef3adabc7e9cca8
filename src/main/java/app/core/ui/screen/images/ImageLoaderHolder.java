/*
 * Holds analytics, a user session and a billing client as resolved objects, while the clock source
 * stays behind a provider that clockSource() consults. Building this object therefore never
 * resolves the clock source.
 */
package app.core.ui.screen.images;

import app.core.ui.screen.Analytics;
import app.core.ui.screen.content.BillingClient;
import app.core.ui.screen.content.ClockSource;
import app.core.ui.screen.content.UserSession;

import javax.inject.Provider;

public final class ImageLoaderHolder {
  /**
   * Nothing from this provider is cached; each clockSource() call asks it again.
   */
  private final Provider<ClockSource> clockSourceProvider;

  public final Analytics analytics;

  public final UserSession userSession;

  public final BillingClient billingClient;

  public ImageLoaderHolder(Provider<ClockSource> clockSourceProvider, Analytics analytics,
      UserSession userSession, BillingClient billingClient) {
    this.clockSourceProvider = clockSourceProvider;
    this.analytics = analytics;
    this.userSession = userSession;
    this.billingClient = billingClient;
  }

  /** Calls get() only here, so this object can be built before the clock source is bound. */
  public ClockSource clockSource() {
    return clockSourceProvider.get();
  }
}
