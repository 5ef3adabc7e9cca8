/*
 * Declares no members, so a SyncQueue carries no state of its own.
 */
package app.core.ui.screen.queue;

public final class SyncQueue {
}
