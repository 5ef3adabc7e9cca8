/*
 * Empty final class with no fields or methods.
 */
package app.core.ui.screen;

public final class IdGenerator {
}
