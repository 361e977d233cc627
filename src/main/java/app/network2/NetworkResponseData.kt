package app.network2

/**
 * body is nullable, so code can be kept for a response that has no body.
 */
data class NetworkResponseData(
    val code: Int,
    val body: String?
)
