/*
 * Contract for observing a profile by id as a flow and for building a card's UI state from a
 * profile, its list type and its request type.
 */
package app.profilelist2

import app.engagement.request.PeltaRaModel
import kotlinx.coroutines.flow.Flow
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileStatusSource {

    fun observeProfile(
        profileId: String
    ): Flow<PeltaRaModel>

    suspend fun buildStatusItem(
        data: PeltaRaModel,
        profileType: ProfileTypeConstants,
        requestType: RequestType
    ): ProfileUpdateUIState
}
