package app.di.component;

/**
 * Declares no methods, so it exposes nothing to callers by itself.
 */
public interface ApplicationComponent {
}
