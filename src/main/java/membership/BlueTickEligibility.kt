package membership

/**
 * Checks whether the Blue Tick should be shown to the user.
 */
interface BlueTickEligibility {
    /**
     * Returns false unless every eligibility condition holds at call time.
     */
    fun isEligible(): Boolean
}
