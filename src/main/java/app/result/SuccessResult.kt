/*
 * Successful result whose data is declared as a non-null T and passed to the base.
 */
package app.result

data class SuccessResult<T>(override val data: T) : ApiResult<T>(data)
