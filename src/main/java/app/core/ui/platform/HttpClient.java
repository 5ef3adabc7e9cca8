/*
 * Empty final class with no fields; ThemeHelper supplies it from MapperModule.
 */
package app.core.ui.platform;

public final class HttpClient {
}
