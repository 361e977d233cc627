package inbox.redirection

/**
 * Yes/no eligibility check; DefaultLandingEligibility answers it from an experiment bucket and
 * member gender.
 */
interface LandingEligibility {
    fun isEligible(): Boolean
}
