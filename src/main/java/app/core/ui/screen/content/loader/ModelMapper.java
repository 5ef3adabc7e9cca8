/*
 * Immutable holder of a single NavigationState, reached from ApiClient through its modelMapper
 * field.
 */
package app.core.ui.screen.content.loader;

public final class ModelMapper {
  public final NavigationState navigationState;

  public ModelMapper(NavigationState navigationState) {
    this.navigationState = navigationState;
  }
}
