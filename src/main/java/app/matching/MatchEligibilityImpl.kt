/*
 * Eligibility combines an experiment flag with the profile type: isEligible first awaits
 * fetchExperimentValue, which asks the injected experiment object, then accepts only two profile
 * type constants.
 */
package app.matching

import app.banner.helper.UnifyingMatchesExperiment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class MatchEligibilityImpl(
    private val unifyingMatchesListingExperimentBackport: UnifyingMatchesExperiment
) : MatchEligibility {

    override suspend fun isEligible(profileType: ProfileTypeConstants): Boolean {

        // The flag is fetched on every call, before the type is checked, so even a type that can
        // never pass still triggers the experiment lookup.
        val isExperimentOn = fetchExperimentValue()

        // For example, flag on with matches or recently_joined gives true, and flag off gives
        // false for any type.
        return isExperimentOn && (profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined)
    }

    suspend fun fetchExperimentValue(): Boolean {
        return unifyingMatchesListingExperimentBackport.isEnabled()
    }
}
