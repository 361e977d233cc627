package app.verification.state

/** Email verification applies. */
object EmailVerificationState : VerificationState()
