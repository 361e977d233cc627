/*
 * Singleton outcome returned when the repository reports a SuccessResult.
 */
package app.digitalid

object Verified : VerificationResult()
