/*
 * Response holding a boolean result, which is false when no value is given.
 */
package app.viewconfig2

data class Status(
    val status: Boolean = false
) : ResponseDto()
