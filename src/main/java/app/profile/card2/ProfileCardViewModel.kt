/*
 * Declares the contract for a profile card store built on MviStore and typed on the State2, Event
 * and Action2 hierarchies nested here. The states cover loading, a loaded page, a load error, a
 * hidden profile and an empty card. The actions start the card for a profile, forward a
 * ProfileEvent for a loaded Profile2, or request tracking.
 */
package app.profile.card2

import app.engagement.photorequest.PhotoRequestViewState
import app.engagement.photorequest.AlneLixTagVisibility
import app.matches.listing.ListItem
import app.mvi.MviStore
import app.network.resource.Resource2
import app.profile5.ProfileEffect
import app.profile5.ProfileEvent
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import tracking.events2.PrinoVan

interface ProfileCardViewModel :
    MviStore<ProfileCardViewModel.State2, ProfileCardViewModel.Event, ProfileCardViewModel.Action2> {

    /**
     * An event either reports the Resource2 result of an option action for a given profile or
     * wraps a ProfileEffect.
     */
    sealed interface Event {
        data class ProfileOptionActionResult(
            val profileId: ProfileId,
            val result: Resource2<String>
        ) : Event

        data class ProfileActionEvent(val event: ProfileEffect) : Event
    }

    sealed interface State2 {
        /**
         * State that the profile data is loading.
         * Details and sections may both be absent.
         */
        data class Loading(
            val profileDetails: ProfilePageState.ProfileDetails2?,
            val sections: List<ProfileSection>?
        ) : State2

        /**
         * Unlike Loading, this state requires both the details and the section list to be
         * non-null.
         */
        data class ProfilePageState(
            val profileDetails: ProfileDetails2,
            val sections: List<ProfileSection>
        ) : State2 {
            /**
             * The details are also a ListItem, as HiddenProfile is, so either can be placed in the
             * same list of items.
             */
            data class ProfileDetails2(
                val profile: Profile2,
                val profileOptionIconVisible: Boolean,
                val photoRequestViewState: PhotoRequestViewState?,
                val isAlneLixSenderSideOnListingsEnabled: Boolean,
                val alneLixTagVisibility: AlneLixTagVisibility,
                val shouldHidePhoto: Boolean,
                val shouldHideCta: Boolean,
                val isMemberPremium: Boolean
            ) : ListItem
        }

        data class ErrorLoadingProfileDetail(
            val message: String
        ) : State2

        /**
         * Holds only identity, gender and display name, plus flags for a deleted profile and for
         * moving to the next one.
         */
        data class HiddenProfile(
            val profileId: ProfileId,
            val profileGender: GenderEnum,
            val displayName: String,
            val isProfileDeleted: Boolean,
            val moveToNext: Boolean
        ) : State2, ListItem

        object EmptyState : State2
    }

    sealed interface Action2 {
        object EmptyAction : Action2

        data class StartForProfileId(
            val profileId: ProfileId,
            val profileTypeConstants: ProfileTypeConstants,
            val prinoVan: PrinoVan,
            val locationNearMeData: LocationNearMeData?
        ) : Action2

        data class ProfileAction(val profile: Profile2, val profileAction: ProfileEvent) : Action2 {
            init {
                // The require check throws IllegalArgumentException at construction, so a
                // ProfileAction holding a StartWithDetails event can never be created.
                require(profileAction !is ProfileEvent.StartWithDetails) {
                    "Calling IProfileCardViewModel.Action.Start is not called internally by the viewModel hence not permitted to be called from outside"
                }
            }
        }

        /**
         * The cache flag defaults to false, and profileId here is a plain String rather than a
         * ProfileId.
         */
        data class TrackAction(
            val event: String,
            val profileId: String,
            val cache: Boolean = false,
            val prinoVan: PrinoVan
        ) : Action2
    }
}
