/*
 * Dagger factory that builds a new BillingClient on each get() by pulling one value from each of
 * its three providers, in the order SharedPrefs, DialogHelper, then the RequestMapper list.
 * Nothing is cached here, so whether clients share parts depends on how those providers are
 * scoped.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.requests.RequestMapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BillingClientFactory implements Factory<BillingClient> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<List<? extends RequestMapper>> dataMappersProvider;

  public BillingClientFactory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<List<? extends RequestMapper>> dataMappersProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.dataMappersProvider = dataMappersProvider;
  }

  @Override
  public BillingClient get() {
    // Java evaluates these arguments left to right. A provider that throws, such as one backed by
    // checkNotNullFromProvides on a null field, stops the build before any BillingClient exists.
    return new BillingClient(sharedPrefsProvider.get(), dialogHelperProvider.get(),
        dataMappersProvider.get());
  }
}
