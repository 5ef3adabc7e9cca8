/*
 * Acts as a factory, not as a stored holder: each get() builds a new ModelMapper around the
 * NavigationState its provider returns at that moment.
 */
package app.core.ui.screen.content.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelMapperHolder implements Factory<ModelMapper> {
  private final Provider<NavigationState> navigationStateProvider;

  public ModelMapperHolder(Provider<NavigationState> navigationStateProvider) {
    this.navigationStateProvider = navigationStateProvider;
  }

  @Override
  public ModelMapper get() {
    return new ModelMapper(navigationStateProvider.get());
  }
}
