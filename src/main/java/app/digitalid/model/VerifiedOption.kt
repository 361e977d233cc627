package app.digitalid.model

/**
 * The option that a verification names as verified.
 */
data class VerifiedOption(val name: String?)
