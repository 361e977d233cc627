package verification.upload

/**
 * Message may be null, but GalteTecVerifier always supplies fallback text.
 */
internal data class Failed(val message: String?) : VerifyResult()
