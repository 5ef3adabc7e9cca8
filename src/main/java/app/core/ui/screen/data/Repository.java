/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.core.ui.screen.data;

public final class Repository {
}
