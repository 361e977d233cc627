package app.engagement.photostatus

/**
 * Eligibility checks based on the member's photo and premium status.
 */
interface ProfileEligibility {
    suspend fun checkProfileEligible(): Boolean
    /**
     * Stricter variant that also accounts for a coming-soon photo status.
     */
    suspend fun checkProfileEligibleStrict(): Boolean
}
