/*
 * Declares the store contract for the inbox request cleanup screen as an MviStore typed by three
 * sealed hierarchies. Intent2 lists the inputs sent to the store, State2 the screen states and
 * Effect the results it reports: loaded profiles, counts, errors, accept or decline outcomes and
 * navigation.
 */
package inbox.requestcleanup

import app.inbox.model.CleanupProfileData
import app.mvi.MviStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupCtaState
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupLoadingState
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupRedirection
import tracking.events2.PrinoVan

interface InboxRequestCleanupContract :
    MviStore<InboxRequestCleanupContract.State2, InboxRequestCleanupContract.Effect, InboxRequestCleanupContract.Intent2> {

    sealed class Effect {
        /**
         * Bundles the profiles with the selected count, the select-all flag and the CTA state, so
         * a single effect carries all of them.
         */
        data class OnProfilesLoaded(
            val profiles: List<CleanupProfileData>,
            val selectedProfileCount: Int,
            val shouldSelectAll: Boolean,
            val ctaState: InboxRequestCleanupCtaState,
        ) : Effect()

        data class OnCountUpdated(val totalCount: Int, val currentProfileCount: Int) : Effect()

        /**
         * msg defaults to empty, so an Error can be emitted without any text.
         */
        data class Error(val msg: String = "") : Effect()

        data class OnBackPressed(val shouldRefresh: Boolean) : Effect()

        /**
         * profileCount defaults to 0 when none is given, here and in OnProfilesDeclined.
         */
        data class OnProfilesAccepted(val profileCount: Int = 0) : Effect()
        data class OnProfilesDeclined(val profileCount: Int = 0) : Effect()
        data class CloseLayer(val redirection: InboxRequestCleanupRedirection) : Effect()
    }

    sealed class Intent2 {
        data object BackPressed : Intent2()
        /**
         * Start is the only intent that carries a ProfileTypeConstants and a PrinoVan.
         */
        data class Start(
            val profileTypeConstants: ProfileTypeConstants,
            val prinoVan: PrinoVan
        ) :
            Intent2()

        data class UpdateSingleSelection(val id: String, val isChecked: Boolean) : Intent2()
        /**
         * Unlike UpdateSingleSelection, this takes no id, only one checked flag.
         */
        data class UpdateMultipleSelection(val isChecked: Boolean) : Intent2()
        data object AcceptSelectedProfiles : Intent2()
        data object DeclineSelectedProfiles : Intent2()
        data object NavigateToAcceptedTab : Intent2()
        data object NavigateToDeletedTab : Intent2()
        data object LoadMoreProfiles : Intent2()
        data object RedirectingToInboxLoaderShown : Intent2()
    }

    sealed class State2 {
        data object Init : State2()
        /**
         * Loading pairs a visibility flag with a loading state, so a hidden loader still names its
         * state.
         */
        data class Loading(
            val shouldShow: Boolean,
            val loadingState: InboxRequestCleanupLoadingState
        ) : State2()

        data object OnInitialDataLoaded : State2()
    }
}
