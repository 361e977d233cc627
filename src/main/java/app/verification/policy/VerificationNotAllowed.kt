/*
 * A VerificationState with no data, which EmailVerificationPolicy returns for any check result
 * other than NeedsVerificationState.
 */
package app.verification.policy

object VerificationNotAllowed : VerificationState()
