/*
 * Contract that turns a relationship status and display name into a chat-enabled decision.
 */
package chat.eligibility

interface ChatEligibilityChecker {

    fun checkEligibility(requestDTO: ChatEligibilityRequest): ChatEligibilityResponse
}
