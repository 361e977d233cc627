/*
 * The contract for a callable policy that returns a VerificationState, called as policy() through
 * operator invoke.
 */
package app.verification.policy

interface VerificationPolicy {
    operator fun invoke(): VerificationState
}
