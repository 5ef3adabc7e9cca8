/*
 * Builds a ResourceProviderImpl around the Scheduler its provider yields, a new instance per
 * get(). The single shared instance that AppComponentTest expects across activities therefore
 * comes from how the component holds this factory.
 */
package app.di.component;

import app.core.ui.screen.data.Scheduler;
import app.core.ui.session.store.ResourceProviderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProviderImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public ResourceProviderFactory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    return new ResourceProviderImpl(schedulerProvider.get());
  }
}
