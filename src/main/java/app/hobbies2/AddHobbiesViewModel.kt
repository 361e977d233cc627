/*
 * A view model that loads hobby categories from a repository, tracks which tag ids the user has
 * picked, and saves a selection through a use case. Private flows hold each piece of state.
 * Handlers change those flows and then call updateState, which copies their current values into
 * the published HobbiesState. Fetch should come first because it records the source. The source
 * decides whether the user's existing tags are loaded, and it is sent with every tracking event
 * and with the save request. Failures become ErrorOccurred effects, while navigation and results
 * use the other effects.
 */
package app.hobbies2

import app.dispatchers.DispatcherProvider
import app.hobbies.mapper.toTagSection
import app.hobbies.model.HobbiesCategoryUiModel
import app.network.resource.Success
import app.pronoun.PronounProvider
import com.zalvara.kmm.members.personality_tags.domain.personality_tags_tracking.usecase.DravoTroTrackingEvents
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel
import hobbies.AddHobbiesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import personality.hobbies.DravoTro
import personality.hobbies.data.HobbyTagsRepository
import personality.tags.DravoTroTracker
import viewmodel2.BaseViewModel

class AddHobbiesViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val saveHobbies: AddHobbiesUseCase,
    private val addHobbiesRepository: HobbyTagsRepository,
    private val getPronoun: PronounProvider,
    private val tracking: DravoTroTracker
) : BaseViewModel<HobbiesState, HobbiesEffect>(appCoroutineDispatchers) {

    /**
     * Nothing collects these flows; they are only read as snapshots in updateState, so a change
     * reaches the UI state only when updateState next runs.
     */
    private val pronoun = MutableStateFlow<String?>(null)
    private val loading = MutableStateFlow(false)
    private val saving = MutableStateFlow(false)
    private val categories = MutableStateFlow<List<HobbiesCategoryUiModel>?>(null)
    private val selectedTags = MutableStateFlow<Set<String>>(emptySet())
    private val noTagsSelected = MutableStateFlow(false)
    /**
     * Stays REGISTRATION until a Fetch action sets it, so tracking or saving before Fetch reports
     * REGISTRATION.
     */
    private var source: IAddHobbiesViewModel.Source = IAddHobbiesViewModel.Source.REGISTRATION

    init {
        // Resolved once at construction; the value is only published by a later updateState call.
        viewModelScope.launch(dispatchers.io) {
            pronoun.value = getPronoun.resolvePronoun()
        }
    }

    /**
     * Edit path: a second request fetches the user's current tags. If it fails, loading is
     * cleared, an error is sent, and categories keep their previous value, which is null on a
     * first load.
     */
    private suspend fun loadSelectedHobbies(response: Success<DravoTro>) {
        addHobbiesRepository.fetchSelectedTags().let { selectedResponse ->
            if (selectedResponse !is Success) {
                loading.update { false }
                sendEvent(HobbiesEffect.ErrorOccurred(selectedResponse.message.orEmpty()))
                return
            }
            // Missing data at any level gives an empty set. For example, tagIds [a, b] becomes {a,
            // b}, and an empty set makes isFirstTimeEdit true.
            val selectedIds = selectedResponse.data?.dravoTro?.tagIds?.toSet()
                ?: emptySet()
            noTagsSelected.update { selectedIds.isEmpty() }
            selectedTags.update { selectedIds }
            // Categories are mapped with selectedIds so their hobbies arrive already marked, and
            // null categories become an empty list.
            categories.update {
                response.data.categories?.map { it.toTagSection(selectedIds) }
                    ?: emptyList()
            }
            loading.update { false }
        }
    }

    /**
     * Runs in a new coroutine on the default dispatcher, so the copy happens after this call
     * returns and reads whatever the flows hold at that moment.
     */
    private fun updateState() {
        viewModelScope.launch(dispatchers.default) {

            setState(
                currentState().copy(
                    pronoun = pronoun.value,
                    contentLoading = loading.value,
                    submissionLoading = saving.value,
                    categories = categories.value,
                    selectedHobbiesIds = selectedTags.value,
                    isFirstTimeEdit = noTagsSelected.value
                )
            )
        }
    }


    /**
     * Registration path: no selection is passed to toTagSection, and selectedTags and
     * noTagsSelected are left as they were.
     */
    private fun showCategories(response: Success<DravoTro>) {
        categories.update {
            response.data.categories?.map { it.toTagSection() } ?: emptyList()
        }
        loading.update { false }
    }

    /**
     * Every event carries the current source name, so its value depends on the last Fetch.
     */
    private fun trackEvent(event: DravoTroTrackingEvents) {
        tracking.track(
            DravoTroTracker.RequestDTO(
                event,
                source.name,
            )
        )
    }

    fun handleAction(action: HobbiesAction) {
        when (action) {
            is HobbiesAction.Fetch -> {
                source = action.source
                trackEvent(DravoTroTrackingEvents.SCREEN_DISPLAYED)
                // Loading is published as true before the request and cleared on each branch, and
                // the final updateState publishes the outcome.
                viewModelScope.launch(dispatchers.io) {
                    loading.update { true }
                    updateState()
                    addHobbiesRepository.fetchDravoTro()
                        .let { response ->
                            if (response is Success) {
                                if (source == IAddHobbiesViewModel.Source.EDIT_HOBBIES) {
                                    loadSelectedHobbies(response)
                                } else {
                                    showCategories(response)
                                }
                            } else {
                                loading.update { false }
                                sendEvent(HobbiesEffect.ErrorOccurred(response.message.orEmpty()))
                            }
                            updateState()
                        }
                }
            }

            // Refresh, Dismiss and Continue only emit an effect and a tracking event; they change
            // no state flow.
            HobbiesAction.Refresh -> {
                sendEvent(HobbiesEffect.ShowLoading)
                trackEvent(DravoTroTrackingEvents.SKIP_CLICKED)
            }

            HobbiesAction.Dismiss -> {
                sendEvent(HobbiesEffect.Saved)
                trackEvent(DravoTroTrackingEvents.BACK_PRESSED)

            }

            HobbiesAction.Continue -> {
                trackEvent(DravoTroTrackingEvents.CLOSE_CLICKED)
                sendEvent(HobbiesEffect.Closed)

            }

            is HobbiesAction.SaveHobbies -> {
                // Saves the ids carried by the action, not selectedTags. SAVE_CLICKED is tracked
                // after the response, whether the save succeeded or failed.
                viewModelScope.launch(dispatchers.io) {
                    saving.update { true }
                    updateState()
                    AddHobbiesUseCase.RequestDTO(action.hobbyIds).let { request ->
                        saveHobbies(request, source).let { response ->
                            if (response is Success) {
                                sendEvent(HobbiesEffect.Submitted)
                            } else {
                                // Used when the failed response has no message of its own.
                                sendEvent(
                                    HobbiesEffect.ErrorOccurred(
                                        response.message ?: "Unable to save hobbies"
                                    )
                                )
                            }
                        }
                    }
                    saving.update { false }
                    updateState()
                    trackEvent(DravoTroTrackingEvents.SAVE_CLICKED)
                }
            }

            is HobbiesAction.ShowAll -> {
                // Only the category with the matching id is expanded, and this never collapses
                // one. If categories is still null, nothing changes.
                viewModelScope.launch(dispatchers.io) {
                    categories.update {
                        it?.map { category ->
                            if (category.id == action.categoryId) {
                                category.copy(expanded = true)
                            } else {
                                category
                            }
                        }
                    }
                    updateState()
                }
            }

            is HobbiesAction.SelectionChanged -> {
                viewModelScope.launch(dispatchers.io) {
                    // While the state reports enough hobbies, selecting another one navigates back
                    // instead of changing the selection; deselecting is always applied.
                    if (currentState().hasEnoughHobbies && action.selected) {
                        sendEvent(HobbiesEffect.NavigateBack)
                    } else {
                        // These are set operations, so adding an id that is already present or
                        // removing one that is absent leaves the set unchanged.
                        selectedTags.update { current ->
                            if (action.selected) {
                                current + action.hobbyId
                            } else {
                                current - action.hobbyId
                            }
                        }
                        // Only the hobby with the matching id inside the matching category gets
                        // its checked flag changed, which keeps the category list in line with
                        // selectedTags.
                        categories.update { existing ->
                            existing?.map { category ->
                                if (category.id == action.categoryId) {
                                    val updatedHobbies =
                                        category.hobbies.map { hobby ->
                                            if (hobby.id == action.hobbyId) {
                                                hobby.copy(checked = action.selected)
                                            } else {
                                                hobby
                                            }
                                        }
                                    category.copy(
                                        hobbies = updatedHobbies
                                    )
                                } else {
                                    category
                                }
                            }
                        }
                        updateState()
                    }
                }
            }
        }
    }

    /**
     * Starts from the HobbiesState defaults until the first updateState replaces them.
     */
    override fun createInitialState(): HobbiesState = HobbiesState()
}
