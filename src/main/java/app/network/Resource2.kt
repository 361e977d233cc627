/*
 * Sealed result type for network calls: each case carries optional data, a state and an HTTP
 * status, and transform maps the data to a new type while keeping the case.
 */
package app.network

import com.zalvara.kmm.core.helpers.network.State
import io.ktor.http.HttpStatusCode

sealed interface Resource2<out T> {
    val data: T?
    suspend fun <R> transform(
        transform: suspend (T) -> R
    ): Resource2<R> {
        // Loading keeps only its mapped data, so code and state go back to OK and LOADING;
        // nullable data skips transform when null.
        return when (this) {
            is Success -> Success(
                data = transform(data),
                code = code
            )

            is Loading<T> -> Loading(
                data = data?.let { transform(it) }
            )

            is Failure<T> -> {
                Failure(
                    data = data?.let { transform(it) },
                    code = code,
                    error = error,
                    message = message,
                    exception = exception,
                )
            }

            is ErrorResult<T> -> {
                ErrorResult(
                    data = data?.let { transform(it) },
                    code = code,
                    message = message,
                    exception = exception,
                )
            }
        }
    }
    val state: State

    val code: HttpStatusCode
}
