/*
 * Declares a suspending fetch of one profile by member login and profile id.
 */
package member.api

import app.network.resource.Resource2
import app.profilelink.ProfileResponse

interface ProfileApi {

    suspend fun fetchProfile(
        memberLogin: String,
        profileId: String
    ): Resource2<ProfileResponse>
}
