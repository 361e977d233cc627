package app.verification.state

/** DigitalID verification applies. */
object DigitalIdVerificationState : VerificationState()
