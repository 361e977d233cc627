/*
 * Contract for fetching profile share link data as a Resource2.
 */
package member.api

import app.network.resource.Resource2
import app.profilelink.ProfileResponse

interface ProfileApi {
    suspend fun fetchProfile(memberLogin: String, profileId: String): Resource2<ProfileResponse>
}
