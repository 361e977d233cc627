/*
 * A single-method contract for deciding whether the verification prompt should be shown.
 */
package app.verification6

import registration.redesign.events.VerificationViewData

fun interface VerificationPromptPolicy {
    fun shouldPromptVerification(
        viewData: VerificationViewData,
        hasPreviouslyAttempted: Boolean
    ): Boolean
}
