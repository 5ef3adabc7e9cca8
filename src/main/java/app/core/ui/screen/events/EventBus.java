/*
 * Declares no members and so holds no state of its own.
 */
package app.core.ui.screen.events;

public final class EventBus {
}
