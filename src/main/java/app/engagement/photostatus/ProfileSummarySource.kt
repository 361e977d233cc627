package app.engagement.photostatus

import app.profilelink.ProfileResponse
import app.network.resource.Resource2

/**
 * Component capable of providing a profile summary for the given profile Id.
 */
interface ProfileSummarySource {
    /**
     * The result is wrapped in Resource, unlike the nullable Profile returns elsewhere.
     */
    suspend fun fetchProfileSummary(profileId: String): Resource2<ProfileResponse>
}
