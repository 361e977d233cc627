/*
 * A VerificationState with no data, which EmailVerificationPolicy returns when its check yields
 * NeedsVerificationState.
 */
package app.verification.policy

object VerificationAllowed : VerificationState()
