package digitalid

/**
 * Indicates that verification is not allowed.
 */
object Denied : VerificationState()
