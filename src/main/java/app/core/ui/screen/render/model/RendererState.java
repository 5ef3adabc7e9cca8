/*
 * Declares no members, so instances hold no state.
 */
package app.core.ui.screen.render.model;

public final class RendererState {
}
