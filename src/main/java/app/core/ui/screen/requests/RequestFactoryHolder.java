/*
 * Builds a new RequestFactory on each get(), handing it the list that dataMappersProvider returns;
 * the list reference is passed without copying.
 */
package app.core.ui.screen.requests;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RequestFactoryHolder implements Factory<RequestFactory> {
  private final Provider<List<RequestMapper>> dataMappersProvider;

  public RequestFactoryHolder(Provider<List<RequestMapper>> dataMappersProvider) {
    this.dataMappersProvider = dataMappersProvider;
  }

  @Override
  public RequestFactory get() {
    return new RequestFactory(dataMappersProvider.get());
  }
}
