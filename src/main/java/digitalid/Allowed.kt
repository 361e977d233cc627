package digitalid

/**
 * Indicates that verification is allowed.
 */
object Allowed : VerificationState()
