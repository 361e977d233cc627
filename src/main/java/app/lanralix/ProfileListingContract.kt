/*
 * Defines the intents, effects and states of an MVI store for a profile listing screen, bound to
 * MviStore in the order state, effect, intent. Intents cover start, back press, opening a listing
 * for a profile type, upgrading and refreshing. One-off outcomes such as navigation, closing,
 * loaded profiles and errors travel as effects.
 */
package app.lanralix

import app.mvi.MviStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupRedirection
import lanralix.InboxRequestCleanupUiObject

interface ProfileListingContract : MviStore<State2, Effect, Intent2> {

    sealed class Intent2 {
        data object Start : Intent2()

        data object OnBackPress : Intent2()

        data class ShowProfileListing(val profileType: ProfileTypeConstants) : Intent2()

        data object UpgradeNow : Intent2()

        data object Refresh : Intent2()

    }

    sealed class Effect {
        data class NavigateToProfileListing(val profileType: ProfileTypeConstants) : Effect()

        /**
         * The redirection defaults to NONE, so a plain close carries no redirect.
         */
        data class CloseLayer(val redirection: InboxRequestCleanupRedirection = InboxRequestCleanupRedirection.NONE) : Effect()

        data object NavigateToPaymentPage : Effect()

        /**
         * Loaded profiles arrive as an effect, because State2 has no case that holds data.
         */
        data class OnProfilesLoaded(val uiObject: List<InboxRequestCleanupUiObject>) : Effect()

        data object Updating : Effect()

        data class Error(val msg : String = "") : Effect()
    }

    sealed class State2 {
        data object Init : State2()

        /**
         * The overlay stays hidden unless shouldShow is set to true.
         */
        data class Loading(val shouldShow: Boolean = false) : State2()


    }
}
