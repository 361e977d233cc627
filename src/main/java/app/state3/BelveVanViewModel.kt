/*
 * Runs a bulk-accept screen through two coroutine flows. On Start, it shows loading, relays
 * selection counts as events and fetches a profile page. It then accepts the fetched ids through
 * the manager, emits them for display, or closes the layer when nothing loads. On
 * AcceptSelectedProfiles, it calls the bulk accept, records each selected id in both repositories,
 * and reports the accepted count or an error.
 */
package app.state3

import androidx.lifecycle.viewModelScope

import app.dispatchers.DispatcherProvider
import app.inbox.belvevan.BelveVanManager
import app.mvi.StateViewModel
import app.result.SuccessResult

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.getProfileIds
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.toBelveVanProfileData
import com.zalvara.android.feature.inbox.stack.revamp.data.IAcceptedItemRepository
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.utils.extensions.retryIO

import relationship.RelationshipRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Starts in ScreenState.Init; the manager holds the selected ids and the processing flag shared by
 * both flows.
 */
class BelveVanViewModel(
    private val belveVanRepository: BelveVanManager,
    private val relationshipRepo: RelationshipRepository,
    private val acceptedItemRepo: IAcceptedItemRepository,
    coroutineDispatcher: DispatcherProvider
) : StateViewModel<ScreenState, ViewEvent, ViewAction>(ScreenState.Init, coroutineDispatcher) {
    /**
     * Clears the processing flag first, then hands the send to retryIO with 4 as its argument.
     */
    private suspend fun retryAcceptRequest() {
        belveVanRepository.setProcessing(false)
        retryIO(4) { belveVanRepository.sendAcceptRequestAsync() }
    }

    private fun observeSelectedProfiles() {
        // Each emission of the selected-id set becomes a count event, so three selected ids emit
        // OnProfileSelectionUpdated(3).
        belveVanRepository.selectedIdsFlow
            .onEach { selectedProfileIds -> sendEffect(ViewEvent.OnProfileSelectionUpdated(selectedProfileIds.size)) }
            .launchIn(viewModelScope)
    }

    private fun acceptSelectedProfiles() =
        viewModelScope.launch(dispatchers.io) {
            val response = belveVanRepository.fetchProfileListPage()
            // Loading is switched off before the result is inspected, so both branches start from
            // a non-loading state.
            setState(ScreenState.Loading(false))
            when (response) {
                is SuccessResult -> {
                    // A null value or null profiles collapse to an empty list through orEmpty,
                    // which the next check handles like a failure.
                    val belveVanProfileData = response.value
                        ?.toProfileListPage()
                        ?.profiles
                        ?.toBelveVanProfileData()
                        .orEmpty()

                    if (belveVanProfileData.isEmpty()) {
                        resetAndCloseLayer()
                        return@launch
                    }
                    // Fetched profile ids are accepted and sent before the profiles are emitted
                    // for display.
                    belveVanRepository.acceptSelectedIds(belveVanProfileData.getProfileIds())
                    retryAcceptRequest()
                    sendEffect(ViewEvent.OnProfilesLoaded(belveVanProfileData))
                }
                else -> {
                    resetAndCloseLayer()
                }
            }
        }

    private fun resetAndCloseLayer() {
        belveVanRepository.setProcessing(false)
        sendEffect(ViewEvent.CloseLayer)
    }

    private fun acceptAllProfileIds() =
        viewModelScope.launch(dispatchers.io) {
            when (val belveVanState = belveVanRepository.acceptBulk()) {
                is SuccessResult -> {
                    // Calling await right after async means each id's status update and
                    // accepted-item add finish before the next id starts.
                    belveVanRepository.selectedIds.forEach { acceptedProfileId ->
                        async {
                            relationshipRepo.updateRelationshipStatus(
                                acceptedProfileId,
                                RelationshipStatus.MEMBER_ACCEPTED
                            )
                            acceptedItemRepo.add(ProfileId(acceptedProfileId))
                        }.await()
                    }
                    // Falls back to 0 when the response carries no data or no requestAccepted.
                    val acceptedProfileCount = belveVanState.value.data?.requestAccepted ?: 0
                    sendEffect(ViewEvent.OnProfilesAccepted(acceptedProfileCount))
                }
                else -> {
                    setState(ScreenState.Loading(false))
                    sendEffect(ViewEvent.Error("Something went wrong, Please try again"))
                }
            }
        }

    override fun onAction(action: ViewAction) {
        // The accept paths launch their own IO coroutines and return without waiting for them.
        viewModelScope.launch {
            when (action) {
                is ViewAction.CacheConnectedId -> {
                    belveVanRepository.addSelectedId(action.profileId)
                }
                is ViewAction.RemoveConnectedId -> {
                    belveVanRepository.removeSelectedId(action.profileId)
                }
                ViewAction.AcceptSelectedProfiles -> {
                    setState(ScreenState.Loading(true))
                    acceptAllProfileIds()
                }
                ViewAction.Start -> {
                    // Loading is set here and cleared inside acceptSelectedProfiles once the fetch
                    // returns.
                    setState(ScreenState.Loading(true))
                    observeSelectedProfiles()
                    acceptSelectedProfiles()
                }
            }
        }
    }
}
