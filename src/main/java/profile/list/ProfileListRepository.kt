/*
 * Contract for fetching and refreshing PrinoVan data and for requesting profile lists by type and
 * page. It also manages a locally held set of profiles, with per-profile checked state and
 * selection counts. Every member suspends, and getProfiles returns a flow of the profiles.
 */
package profile.list

import app.cleanup.model.ProfileResponseModel
import app.engagement.model.ProfilePageRequest
import app.inbox.model.CleanupProfileData
import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import kotlinx.coroutines.flow.Flow
import tracking.events2.PrinoVan

interface ProfileListRepository {
    suspend fun fetchPrinoVanData(prinoVan: PrinoVan): Resource2<DataWrapper<ProfileResponseModel>>
    /**
     * pagingData defaults to null, so callers can omit it to make a request without paging.
     */
    suspend fun makeProfileListApiCall(
        profileType: ProfileTypeConstants,
        pagingData: ProfilePageRequest? = null
    ): Resource2<ProfileListResponse>
    suspend fun refreshPrinoVanData(prinoVan: PrinoVan): Resource2<DataWrapper<ProfileResponseModel>>
    suspend fun getProfiles(): Flow<List<CleanupProfileData>>
    /**
     * Takes only a flag and no id, unlike setProfileChecked, which targets one profile by id.
     */
    suspend fun setSelected(isSelected: Boolean)
    suspend fun clearSelectedProfiles()
    suspend fun getSelectedCount(): Int
    suspend fun updateProfiles(profiles: List<CleanupProfileData>)
    suspend fun getProfileCount(): Int
    suspend fun setProfileChecked(id: String, isChecked: Boolean)
}
