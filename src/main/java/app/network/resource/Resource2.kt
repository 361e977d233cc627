/*
 * Sealed result wrapper with four cases, each fixing its State and passing its fields up to
 * BaseResource. map, mapSuspend and replaceData rebuild the same case around new data and keep
 * whichever of code, message, error and exception that case carries.
 */
package app.network.resource

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State
import network.BaseResource

sealed class Resource2<T>(
    open val data: T? = null,
    open val code: Int? = null,
    open val message: String? = null,
    open var error: AppServerError? = null,
    open val exception: Exception? = null,
    open val state: State,
) : BaseResource<T, AppServerError>(data, code, message, exception, error, state) {

    /**
     * Success always runs transform, since its data is typed T. The other cases run it only when
     * data is non-null, so Loading(null).map { it + 1 } gives Loading(null).
     */
    fun <R> map(transform: (T) -> R): Resource2<R> = when (this) {
        is Success<T>       -> Success(transform(data), code, message)
        is Loading<T>       -> Loading(data?.let(transform))
        is Unsuccessful<T>  -> Unsuccessful(data?.let(transform), code, error, message)
        is NetworkError<T>  -> NetworkError(data?.let(transform), exception, message)
    }

    /**
     * Same branches as map, but transform may suspend and runs in the caller's coroutine.
     */
    suspend fun <R> mapSuspend(transform: suspend (T) -> R): Resource2<R> = when (this) {
        is Success<T>       -> Success(transform(data), code, message)
        is Loading<T>       -> Loading(data?.let { transform(it) })
        is Unsuccessful<T>  -> Unsuccessful(data?.let { transform(it) }, code, error, message)
        is NetworkError<T>  -> NetworkError(data?.let { transform(it) }, exception, message)
    }

    /**
     * Calls transform in every case, even when data is null, and drops the old data.
     */
    fun <R> replaceData(transform: () -> R): Resource2<R> = when (this) {
        is Success<T>       -> Success(transform(), code, message)
        is Loading<T>       -> Loading(transform())
        is Unsuccessful<T>  -> Unsuccessful(transform(), code, error, message)
        is NetworkError<T>  -> NetworkError(transform(), exception, message)
    }
}
