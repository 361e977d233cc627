package app.verification.state

/** No verification applies: flow not allowed, no matching config type, or state already handed out. */
object NoVerificationState : VerificationState()
