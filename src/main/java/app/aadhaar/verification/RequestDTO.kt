/*
 * Carries the verification type plus the callback and cancel URLs that the use case forwards.
 */
package app.aadhaar.verification

data class RequestDTO(
    val type: String,
    val callbackUrl: String,
    val cancelUrl: String,
)
