/*
 * Maps a VerificationCheck result to VerificationAllowed or VerificationNotAllowed. Only a
 * NeedsVerificationState result allows email verification, and every other result denies it. The
 * check runs again on each invoke, so the outcome is never cached.
 */
package app.verification.policy

import app.account.di.NeedsVerificationState
import app.account.di.VerificationCheck

class EmailVerificationPolicy(
    private val allowEmailVerification: VerificationCheck,
) : VerificationPolicy {
    private fun isEmailVerificationAllowed(): Boolean = allowEmailVerification.invoke() == NeedsVerificationState

    override operator fun invoke(): VerificationState = if (isEmailVerificationAllowed()) VerificationAllowed else VerificationNotAllowed
}
