/*
 * Builds ImageLoaderHolder objects. Each get() resolves the analytics, user session and billing
 * client providers, then hands clockSourceProvider through unresolved, matching the constructor's
 * Provider parameter so the clock source is fetched only when ImageLoaderHolder.clockSource()
 * runs.
 */
package app.core.ui.screen.images;

import app.core.ui.screen.Analytics;
import app.core.ui.screen.content.BillingClient;
import app.core.ui.screen.content.ClockSource;
import app.core.ui.screen.content.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderHolderFactory implements Factory<ImageLoaderHolder> {
  private final Provider<ClockSource> clockSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingClient> billingClientProvider;

  public ImageLoaderHolderFactory(Provider<ClockSource> clockSourceProvider,
      Provider<Analytics> analyticsProvider, Provider<UserSession> userSessionProvider,
      Provider<BillingClient> billingClientProvider) {
    this.clockSourceProvider = clockSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public ImageLoaderHolder get() {
    // The clock source provider goes first and as is; calling get() on it here would resolve the
    // clock at build time and lose that deferral.
    return new ImageLoaderHolder(clockSourceProvider, analyticsProvider.get(),
        userSessionProvider.get(), billingClientProvider.get());
  }
}
