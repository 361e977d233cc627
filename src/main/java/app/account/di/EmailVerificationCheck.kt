/*
 * Reports that verification is needed only when the stored contact's email is unverified and the
 * attempt handler answers WaitOutcome; otherwise it reports VerifiedState.
 */
package app.account.di

import member.flow.MemberRepository
import profile.CheckRequest
import profile.RequestHandler
import profile.WaitOutcome

class EmailVerificationCheck(
  private val memberRepo: MemberRepository,
  private val emailVerificationAttempted: RequestHandler
) : VerificationCheck {

  override fun invoke(): VerificationState {
    return if (shouldRequireVerification()) NeedsVerificationState else VerifiedState
  }

  private fun shouldRequireVerification(): Boolean {
    // The && short-circuits, so the handler is not called when the email is verified or unknown.
    return hasUnverifiedEmail() && wasVerificationAttempted()
  }

  private fun hasUnverifiedEmail(): Boolean {
    // Missing member data or contact counts as not unverified, giving VerifiedState.
    return memberRepo.data?.contact?.emailVerified == false
  }

  private fun wasVerificationAttempted(): Boolean {
    return emailVerificationAttempted.handle(CheckRequest) == WaitOutcome
  }
}
