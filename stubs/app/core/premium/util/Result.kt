// Stand-in for the premium helper SDK's load result type (not served by any registry here).
package app.core.premium.util

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable) : Result<Nothing>()
}
