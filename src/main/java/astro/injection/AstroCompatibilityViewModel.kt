/*
 * Each AstroAction becomes a coroutine on the network dispatcher. The coroutine calls the
 * repository and then posts either a UI state or, for the first save, a one-off event. The shared
 * updatedFlow flag decides whether a save or a member lookup reports a first-time outcome or an
 * update outcome. Nothing here sets that flag, so callers must set it before they send those
 * actions. Coroutines are not serialised against each other, so overlapping actions may post their
 * results in either order.
 */
package astro.injection

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AstroCompatibilityViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    val astroCompatibilityRepo: AstroCompatibilityRepo ): BaseViewModel<AstroUiState, AstroEvent>() {

    /**
     * The flag is read when the coroutine reaches that check, not when the action is sent. False
     * gives SaveSuccess and the astro-type split, and true gives UpdateSuccess and
     * UpdatedMemberDetails.
     */
    var updatedFlow = false

    /**
     * This returns at once. Results arrive later only through state or event.
     */
    override fun handleAction(action: AstroAction) {
        when(action) {
            is AstroAction.SaveAstroDataAPI -> {
                // No Loading state is posted for this save, so the screen keeps its previous state
                // until the result arrives.
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    val response = astroCompatibilityRepo.saveAstroData(action.astroCalculatingData)
                    // A null response counts as failure. A non-null response goes out as an event,
                    // not a state.
                    if(response != null)
                        event.postValue(AstroEvent.EditScreenFlowUpdatedData(astroHoroscopeData = response))
                    else
                        state.postValue(AstroUiState.Error)

                }
            }

            is AstroAction.SaveUpdatedAstroDataAPI -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    state.postValue(AstroUiState.Loading())
                    // This fixed one-second pause comes before every request. If viewModelScope is
                    // cancelled during the pause, the request never runs.
                    delay(1000)
                    val response = astroCompatibilityRepo.saveUpdatedAstroData(action.astroEditMemberDetails)
                    // A success with updatedFlow false gives SaveSuccess, and a success with it
                    // true gives UpdateSuccess. Any unsuccessful response gives Error whatever the
                    // flag is.
                    if(response.isSuccessful && !updatedFlow)
                        state.postValue(AstroUiState.SaveSuccess)
                    else if(response.isSuccessful && updatedFlow)
                        state.postValue(AstroUiState.UpdateSuccess)
                    else
                        state.postValue(AstroUiState.Error)
                }
            }

            is AstroAction.GetMemberDetails -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    // This passes true, unlike the Loading() used by the save and
                    // GetUpdatedMemberDetails paths.
                    state.postValue(AstroUiState.Loading(true))
                    delay(1000)
                    val response = astroCompatibilityRepo.getMemberDetails(action.profileID)
                    if(response.status == Status.SUCCESS) {
                        // A SUCCESS with null data posts nothing, so Loading stays the last state.
                        response.data?.let {
                            if(!updatedFlow) {
                                val astro_type = it.member?.astro_score?.astro_type
                                // The comparison is exact and case-sensitive. A null astro_type,
                                // or "Ashtakoot", goes to NonAshtakootDetails.
                                if("ashtakoot" == astro_type)
                                    state.postValue(AstroUiState.AshtakootDetails(astroMemberData = it))
                                else
                                    state.postValue(AstroUiState.NonAshtakootDetails(astroMemberData = it))
                            }
                            else
                                state.postValue(AstroUiState.UpdatedMemberDetails(astroMemberData = it))
                        }
                    }
                    else
                        state.postValue(AstroUiState.Error)
                }
            }

            is AstroAction.GetUpdatedMemberDetails -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    state.postValue(AstroUiState.Loading())
                    // Unlike the other fetches this has no delay, and it ignores updatedFlow.
                    val response = astroCompatibilityRepo.getUpdatedMemberDetails(action.profileID)
                    if(response.status == Status.SUCCESS) {
                        response.data?.let {
                            val astro_type = it.member?.astro_score?.astro_type
                            // The nullable equals returns false for a null astro_type, so the
                            // outcome matches the check in GetMemberDetails.
                            if(astro_type.equals("ashtakoot"))
                                state.postValue(AstroUiState.AshtakootDetails(astroMemberData = it))
                            else
                                state.postValue(AstroUiState.NonAshtakootDetails(astroMemberData = it))
                        }
                    }
                    else
                        state.postValue(AstroUiState.Error)
                }
            }

            AstroAction.FetchMemberAction -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    state.postValue(AstroUiState.Loading(true))
                    delay(1000)
                    val response = astroCompatibilityRepo.fetchMemberData()
                    if(response.status == Status.SUCCESS) {
                        // As in the other fetches, a success with null data leaves Loading in
                        // place.
                        response.data?.let {
                            state.postValue(AstroUiState.MemberData(astroMemberData = it))
                        }
                    }
                    else
                        state.postValue(AstroUiState.Error)
                }
            }
        }
    }

}
