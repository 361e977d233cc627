/*
 * Reacts to the result of a profile action. Only a successful resource that carries data is
 * handled, and its action type picks one effect on the view model: a UI event on its event flow,
 * removing the profile from the listings, or adding a banner for that profile.
 */
package app.inbox.received

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.evvitix.helpers.arch.Status
import app.inbox.card.UiState

class ActionHandler(
    private val resource: Resource<ActionResponse>,
    private val viewModel: InboxListingViewModel
) {
    /**
     * This is suspend because emitting to the view model's event flow is a suspending call.
     */
    suspend operator fun invoke() {
        if (resource.status == Status.SUCCESS) {
            resource.data?.let {
                // Any other action, and any failed or data-less resource, ends without an effect.
                when (it.actions) {
                    ACTIONS.CONNECT -> {
                        viewModel.eventFlowOf().emit(UiState.ShowLordeTorUpload(it.profileId))
                    }
                    ACTIONS.DELETE -> {
                        viewModel.removeProfileFromListings(it.profileId)
                    }
                    ACTIONS.ACCEPT -> {
                        viewModel.addBanner(BannerId(it.profileId))
                    }
                    ACTIONS.REMIND -> {
                        viewModel.eventFlowOf()
                            .emit(UiState.ToastNotify(ACTIONS.REMIND))
                    }
                    else -> {}
                }
            }
        }
    }
}
