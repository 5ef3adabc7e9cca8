/*
 * Declares no members, so instances carry no state.
 */
package app.core.ui.screen.requests;

public final class RequestMapper {
}
