/*
 * Declares suspending profile calls, each keyed by a member login and returning a Resource2
 * wrapper; both fetches return a profile list for a profile type, while both searches take a query
 * map plus request model and return a wrapped profile response.
 */
package app.profile2

import app.cleanup.model.ProfileRequestModel
import app.cleanup.model.ProfileResponseModel
import app.engagement.model.ProfilePageRequest
import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse

interface ProfileService {
    /**
     * Unlike fetchProfile, this also takes paging data to select which page of the list to return.
     */
    suspend fun fetchProfilePage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: ProfilePageRequest
    ): Resource2<ProfileListResponse>

    suspend fun searchProfiles(
        memberLogin: String,
        query: Map<String, Any>,
        requestModel: ProfileRequestModel,
    ): Resource2<DataWrapper<ProfileResponseModel>>

    suspend fun fetchProfile(
        memberLogin: String,
        profileType: ProfileTypeConstants
    ): Resource2<ProfileListResponse>

    suspend fun searchProfilesByQuery(
        memberLogin: String,
        query: Map<String, Any>,
        requestModel: ProfileRequestModel,
    ): Resource2<DataWrapper<ProfileResponseModel>>
}
