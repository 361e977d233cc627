/*
 * Singleton outcome for an error whose shortcode marks the ID already verified.
 */
package app.digitalid

object AlreadyVerified : VerificationResult()
