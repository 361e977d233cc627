/*
 * Failed result in which the exception is required, while payload, error details and code may be
 * null.
 */
package app.result

data class ErrorResult<T>(
    override val data: T? = null,
    val error: ApiError? = null,
    val code: Int? = null,
    val exception: Exception
) : ApiResult<T>(data)
