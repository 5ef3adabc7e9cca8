/*
 * Stateless empty type; ThemeModule hands out new instances of it.
 */
package app.core.ui.screen.content;

public final class ThemeHolder {
}
