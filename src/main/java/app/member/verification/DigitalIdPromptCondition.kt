package app.member.verification

import member.flow.MemberRepository

/**
 * Determines if Indian members should be prompted to verify their Digital ID.
 */
class DigitalIdPromptCondition constructor(
    private val memberRepo: MemberRepository,
) : Condition {
    
    /**
     * Checks if the member is eligible for a Digital ID verification prompt.
     * This combines all necessary criteria for showing the prompt.
     *
     * @return true if member should be prompted, false otherwise.
     */
    private fun isEligibleForDigitalIdPrompt(): Boolean {
        // With the && operator, the country is read only when the Digital ID proof is unverified.
        return hasUnverifiedDigitalId() && isIndiaMember()
    }
    
    /**
     * Checks if the digital ID proof is unverified
     */
    private fun hasUnverifiedDigitalId(): Boolean {
        // The check is == false, so a null member, verification or flag returns false and never
        // prompts.
        return memberRepo.data?.verification?.is_digital_id_proof_verified == false
    }
    
    /**
     * Checks if the user's country is India
     */
    private fun isIndiaMember(): Boolean {
        // This is an exact, case-sensitive match, and a null member or location returns false.
        return memberRepo.data?.location?.country == "India"
    }
    
    override fun invoke(): Boolean = isEligibleForDigitalIdPrompt()
}
