/*
 * Base of success and error results; withData swaps the payload but keeps an error's fields.
 */
package app.result

sealed class ApiResult<T>(open val data: T?) {
    fun <E> withData(data: E): ApiResult<E> = when (this) {
        is SuccessResult -> SuccessResult(data)
        is ErrorResult -> ErrorResult(data, error, code, exception)
    }
}
