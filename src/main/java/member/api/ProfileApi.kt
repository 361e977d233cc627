package member.api

import kotlin.Result
import app.profilelink.ProfileResponse

interface ProfileApi {

    /**
     * The fetched profile for profileId, or its failure, comes back wrapped in the Result.
     */
    suspend fun fetchProfile(
        memberLogin: String,
        profileId: String
    ): Result.Resource2<ProfileResponse>
}
