/*
 * Defines a store contract on MviStore, typed by CtaEvent, UIEvent and Action2. Callers can also
 * observe CtaActionInfo in two ways: wrapped in Resource2 through observeState, or unwrapped
 * through observeEvents. Action2 lists the requests a caller can send, from payload-free singleton
 * commands to data classes that carry profile ids, tracking keys, report parameters or flags.
 */
package app.callToAction.presentation

import app.cta.action.CtaActionInfo
import app.engagement.request.DeleteRequestModel
import app.engagement.state.UiEvent
import kotlinx.coroutines.flow.Flow
import app.mvi.MviStore
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import engagement.callToAction.state.CtaViewState
import tracking.events2.MetaKey

interface ProfileContract: MviStore<ProfileContract.CtaEvent, ProfileContract.UIEvent, ProfileContract.Action2> {

    fun observeState(): Flow<Resource2<CtaActionInfo>>

    fun observeEvents(): Flow<CtaActionInfo>

    /**
     * CtaState carries a new CtaViewState and CtaClose is a payload-free singleton, so a when over
     * this sealed class is exhaustive with these two branches.
     */
    sealed class CtaEvent {
        data class CtaState(val state: CtaViewState) : CtaEvent()
        object CtaClose : CtaEvent()
    }

    data class UIEvent(val event: UiEvent)

    sealed class Action2 {
        object Refresh : Action2()
        object Retry : Action2()
        object Open : Action2()
        object Close : Action2()

        data class DeleteRequest(val requestType: DeleteRequestModel) :
            Action2()

        object Load : Action2()
        object Clear : Action2()
        object Save : Action2()
        object Skip : Action2()
        object Accept : Action2()
        /**
         * profileId is private, so callers cannot read it back, yet it still counts in equals,
         * hashCode and toString along with the Flow.
         */
        data class StartForProfile(
            private val profileId: String,
            val profileFlow: Flow<Profile2>,
            val metaKey: MetaKey,
            val profileTypeConstants: ProfileTypeConstants
        ) : Action2()

        /**
         * Carries only the id, with no Flow of Profile2, unlike StartForProfile.
         */
        data class StartForProfileId(
            val profileId: String,
            val metaKey: MetaKey,
            val profileTypeConstants: ProfileTypeConstants
        ) : Action2()

        object Reset : Action2()
        data class SubmitReportProfile(val params: Map<String, String>, val fileData: List<String>) :
            Action2()

        object Pause : Action2()
        object Resume : Action2()
        object Share : Action2()
        object Cancel : Action2()
        object Finish : Action2()
        object Confirm : Action2()
        object Dismiss : Action2()
        data class AutoConnect(val isNotFromViewContact: Boolean = false) : Action2()
        /**
         * As in StartForProfile, the flag is private but still counts in equality, so instances
         * with different flags are not equal.
         */
        data class BlockConfirmed(private val isReportMisused: Boolean) : Action2()
    }
}
