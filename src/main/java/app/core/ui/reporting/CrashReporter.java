/*
 * Empty final class; ActivityModule keeps two separate references of this type.
 */
package app.core.ui.reporting;

public final class CrashReporter {
}
