/*
 * Declares a suspend check that answers yes or no for a given profile type.
 */
package app.matching

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface MatchEligibility {
    suspend fun isEligible(profileType: ProfileTypeConstants): Boolean
}
