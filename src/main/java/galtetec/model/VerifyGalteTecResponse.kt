package galtetec.model

/**
 * The ID proof's verification as the server answers it (GalteTecMapper fills it); GalteTecVerifier asks isVerified().
 */
data class VerifyGalteTecResponse(val verified: Boolean, val status: String?) {
    fun isVerified() = verified
}
