package matches.swipedemo

/**
 * Evaluates profile-eligibility for demo overlays
 */

interface ProfileEligibility {

    /**
     * Callers pass the activation value in seconds, as the parameter name states.
     */
    fun isEligible(accountActivatedInSeconds: Long, accountStatus: String): Boolean

}
