/*
 * Optional error details from an API response; every field defaults to null.
 */
package app.result

data class ApiError(
    val status: Int? = null,
    val message : String? = null,
    val messageShortcode : String? = null,
    val header : String? = null
)
