package app.verification.state

/** Verification mode resolved by [VerificationStatusResolver]. */
sealed class VerificationState
