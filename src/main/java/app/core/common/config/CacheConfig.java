/*
 * An empty final class with no state; MapperModule and ConnectivityManager hold instances of it as
 * dependencies.
 */
package app.core.common.config;

public final class CacheConfig {
}
