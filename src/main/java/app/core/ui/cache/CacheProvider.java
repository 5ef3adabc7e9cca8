/*
 * Empty final class; ActivityModule stores one and CacheProviderModule hands it out through
 * Dagger.
 */
package app.core.ui.cache;

public final class CacheProvider {
}
