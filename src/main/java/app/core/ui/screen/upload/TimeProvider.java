/*
 * Has no fields or methods, so instances hold no state.
 */
package app.core.ui.screen.upload;

public final class TimeProvider {
}
