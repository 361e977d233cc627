/*
 * Result of an eligibility check: whether chat is enabled, plus an optional error key.
 */
package chat.eligibility

data class ChatEligibilityResponse(
    val enable: Boolean,
    val errorCode: String? = null,
) {
    override fun toString(): String = "ResponseDTO(enable=$enable, errorCode=$errorCode)"
}
