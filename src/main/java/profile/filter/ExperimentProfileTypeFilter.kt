/*
 * Marks a profile type eligible only when the injected experiment bucket is B and the type is
 * recently_joined; every other combination is ineligible.
 */
package profile.filter

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentProfileTypeFilter(private val personalityTagOnNewMatchesCard: ExperimentBucket) : ProfileTypeFilter {

    /**
     * The bucket is fixed when the object is built, so this value never changes for an instance.
     */
    private fun isExperimentEnabled() = ExperimentBucket.B == personalityTagOnNewMatchesCard

    override fun isEligible(profileTypeConstants: ProfileTypeConstants): Boolean {
        return isExperimentEnabled() && ProfileTypeConstants.recently_joined == profileTypeConstants
    }
}
