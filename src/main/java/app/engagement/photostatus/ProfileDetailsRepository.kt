/*
 * Offers profile details by id in several forms: an observed Flow, one-shot suspend load and
 * reload, a Flow of Resource2 fetch results with optional near-me location data, and a clear call.
 */
package app.engagement.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2

/**
 * Repository exposing access to profile details.
 */
interface ProfileDetailsRepository {
    /**
     * Emissions may be null, as with the load calls.
     */
    fun observeProfileDetails(profileId: String): Flow<Profile2?>
    suspend fun loadProfileDetails(profileId: String): Profile2?
    fun fetchProfileDetails(profileId: String, locationNearMeData: LocationNearMeData? = null): Flow<Resource2<Profile2?>>
    suspend fun reloadProfileDetails(profileId: String): Profile2?
    fun clearProfileDetails(profileId: String)
}
