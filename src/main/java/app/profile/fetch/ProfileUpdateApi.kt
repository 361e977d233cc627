package app.profile.fetch

import app.engagement.model.CompleteProfileCard
import app.network.resource.Resource2

/**
 * Platform-agnostic contract for updating a profile.
 *
 * Update responses return the same [DataWrapper] envelope used by the fetch
 * ([ProfileService]) flows; the result carries the refreshed [CompleteProfileCard].
 */
interface ProfileUpdateApi {

    /**
     * Sends the given [profile] for the member: `api/profiles/{memberLogin}`
     */
    suspend fun updateProfile(memberLogin: String, profile: CompleteProfileCard):
            Resource2<CompleteProfileCard>
}
