/*
 * Verification failure carrying the error status and shortcode, both possibly null.
 */
package app.digitalid

data class Failed(
    val status: Int?,
    val errorCode: String?
) : VerificationResult()
