/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.core.ui.screen.content.lock;

public final class LockManager {
}
