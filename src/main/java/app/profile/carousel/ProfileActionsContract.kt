/*
 * Defines the state, one-off effect and action types of a profile actions store built on MviStore.
 * A view sends Start with the profile, its type, a request type and a PrinoVan, then
 * DeleteProfile, RequestPhoto or Stop. The store answers with Loading or UpdateUI states, and with
 * effects such as a deleted snackbar, an error or a photo request result.
 */
package app.profile.carousel

import app.mvi.MviStore
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import peltara.PeltaRaProfileCardUIModel
import tracking.events2.PrinoVan

interface ProfileActionsContract :
    MviStore<ProfileActionsContract.ProfileActionsState, ProfileActionsContract.ProfileActionsEffect, ProfileActionsContract.ProfileActionsAction> {
    sealed class ProfileActionsState {
        data object Loading : ProfileActionsState()
        /**
         * infoLayerTitle may be null, so whether it shows is carried as a separate flag.
         */
        data class UpdateUI(
            val data: PeltaRaProfileCardUIModel,
            val infoLayerTitle: String?,
            val infoLayerTitleVisibility: Boolean,
            val deleteButtonVisibility: Boolean,
            val isMemberHidden: Boolean,
            val uploadType: RequestType?
            ) : ProfileActionsState()
    }

    sealed class ProfileActionsEffect {
        data object ShowDeletedSnackBar : ProfileActionsEffect()
        data class ErrorState(val title: String?, val msg: String) : ProfileActionsEffect()
        /**
         * profileId is private, so views can't read it, yet it still counts in equals, hashCode
         * and toString of this data class.
         */
        data class ShowPhotoRequestSuccess(val title: String, val message: String, private val profileId: String) : ProfileActionsEffect()
        data class ShowAddPhotoFirst(val title: String?, val message: String, val data: Map<String, Any>) : ProfileActionsEffect()
    }

    sealed class ProfileActionsAction {
        data class Start(
            val profileId: ProfileId,
            val profileType: ProfileTypeConstants,
            val requestType: RequestType,
            val prinoVan: PrinoVan
        ) : ProfileActionsAction()

        data object DeleteProfile : ProfileActionsAction()

        data object RequestPhoto : ProfileActionsAction()

        data object Stop : ProfileActionsAction()
    }
}
