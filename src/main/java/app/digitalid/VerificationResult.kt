/*
 * Sealed base of verification outcomes such as Verified, AlreadyVerified and Failed.
 */
package app.digitalid

sealed class VerificationResult {}
