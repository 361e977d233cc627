package digitalid

/**
 * Determines if the verification is allowed or not
 */
sealed class VerificationState
