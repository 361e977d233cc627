/*
 * Runs a search from user input and turns the outcome into UI effects. handleSearch stores the
 * effect callback and whether the input was non-empty. It then either checks a profile ID's status
 * through ProfileStatusSource or runs a repository keyword search, and finally emits one tracking
 * event. Both result handlers read the stored pushEvent and hasInput, so handleSearch must run
 * first; calling a handler before that throws on the uninitialised lateinit.
 */
package search.handler

import androidx.annotation.VisibleForTesting
import app.logout2.SuspendUnitAction
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.profile.status.ProfileStatusSource
import app.profile.status.ProfileStatusSource.ProfileStatus
import app.shipment.matchShipmentId
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import partner.preference.SearchEffect
import zensalio.ui.mapper.SearchRepository

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val searchById: ProfileStatusSource,
    private val logout: SuspendUnitAction,
) : SearchInputHandler {

    /**
     * Overwritten on each handleSearch call, so effects go to the callback from the most recent
     * call.
     */
    lateinit var pushEvent: (SearchEffect) -> Unit

    /**
     * Sent with NavigateToListing on both the ID path and the keyword path; false only for an
     * empty input string.
     */
    private var hasInput = false

    override suspend fun handleSearch(
        input: String,
        selectedOptions: List<PpUiObject>,
        isMoreSelected: Boolean,
        track: suspend (TrackableEvent) -> Unit,
        pushEvent: (SearchEffect) -> Unit
    ) {
        this.pushEvent = pushEvent
        hasInput = input.isNotEmpty()

        // An input recognised as a profile ID is looked up directly; anything else runs a keyword search.
        val (isValidProfileId, profileId) = input.matchShipmentId()
        if (isValidProfileId) {
            searchProfileById(profileId)
        } else {
            searchByKeyword(input, isMoreSelected, selectedOptions)
        }

        // Tracking runs after the chosen search call returns, on both branches, whatever effect
        // that search pushed.
        val event = trackSearch(isValidProfileId, isMoreSelected, input)
        track(event)
    }

    private fun showMessage(title: String?, message: String?) {
        pushEvent.invoke(SearchEffect.ShowMessageDialog(title.orEmpty(), message.orEmpty()))
    }

    @VisibleForTesting
    internal suspend fun handleSearchByIdResponse(responseDTO: ProfileStatus) {
        // Error and MissingParameter fall back to the listing screen, and StatusCode98 logs out
        // without pushing any effect. A status not matched here pushes nothing.
        when {
            responseDTO is ProfileStatus.Error ||
                    responseDTO is ProfileStatus.MissingParameter -> {
                pushEvent(SearchEffect.NavigateToListing(hasInput))
            }

            responseDTO is ProfileStatus.StatusCode98 -> {
                logout.run()
            }

            responseDTO is ProfileStatus.ProfileOk -> {
                pushEvent(SearchEffect.NavigateBack)
            }

            responseDTO is ProfileStatus.ProfileDeactivatedMyMember -> {
                showMessage("Profile Deactivated", responseDTO.message)
            }

            // A found profile with a null memberLogin pushes nothing.
            responseDTO is ProfileStatus.ProfileFound -> {
                responseDTO.memberLogin?.let { memberLogin ->
                    pushEvent.invoke(SearchEffect.NavigateToProfileDetails(memberLogin))
                }
            }

            responseDTO is ProfileStatus.ProfileHidden -> {
                showMessage("Hidden Profile", responseDTO.message)
            }

            responseDTO is ProfileStatus.ProfileHiddenByDefaultOrSystem -> {
                showMessage("Hidden Profile", responseDTO.message)
            }

            // Only this hidden case takes its dialog title from the status; the other two hidden
            // cases use a fixed title.
            responseDTO is ProfileStatus.ProfileHiddenByMember -> {
                showMessage(responseDTO.header, responseDTO.message)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun searchByKeyword(
        keyword: String,
        isMoreSelected: Boolean,
        selectedOptions: List<PpUiObject>
    ) {
        val resource = searchRepository.search(keyword,isMoreSelected,selectedOptions)
        // A network error or unsuccessful result shows its own message, or the fixed fallback when
        // that message is null. Any other resource type is ignored.
        when(resource) {
            is Success -> { pushEvent.invoke(SearchEffect.NavigateToListing(hasInput))}
            is NetworkError, is Unsuccessful -> { pushEvent.invoke(
                SearchEffect.Error(resource.message ?: "Something Went Wrong, Please try again!")
            )}
            else -> {}
        }
    }

    @VisibleForTesting
    internal suspend fun searchProfileById(profileId: String) {
        // handleSearchByIdResponse is passed as the callback that receives the looked-up status.
        searchById.checkProfileStatus(profileId, ::handleSearchByIdResponse)
    }

    @VisibleForTesting
    internal fun trackSearch(
        isValidProfileId: Boolean,
        isMoreSelected: Boolean,
        input: String
    ): TrackableEvent = when {
        // An ID match takes priority over the other inputs. For example, non-empty non-ID input
        // with isMoreSelected true gives keyword_advance_search, and empty input with it false
        // gives basic_search.
        isValidProfileId -> TrackableEvent.keyword_profile_id_search
        input.isNotEmpty() -> if (isMoreSelected) TrackableEvent.keyword_advance_search else TrackableEvent.keyword_basic_search
        else -> if (isMoreSelected) TrackableEvent.advance_search else TrackableEvent.basic_search
    }
}
