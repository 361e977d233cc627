/*
 * Drives a partner preference search screen as an MVI state holder: handleAction loads objects
 * from the repository, turns clicks into navigation effects chosen by each object's UI type, and
 * merges toggle, revisit and suggestion changes back into the displayed list. The shared state is
 * displayedObjects plus the isShowMore flag. Changes go through updateObject, which asks the
 * repository to merge one object into the list and then swaps in its result. refreshState then
 * rebuilds sections from that state and publishes Initialized. Free-text searches are handed to
 * SearchInputHandler on the io dispatcher, with callbacks for tracking and effects.
 */
package partner.preference

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import partner.preference.SearchEffect.ConfirmSuggestionAdded
import partner.preference.SearchEffect.Error
import partner.preference.SearchEffect.NavigateToIncomeScreen
import partner.preference.SearchEffect.NavigateToRangeScreen
import partner.preference.SearchEffect.NavigateToSingleSelectionScreen
import partner.preference.SearchEffect.NavigateToTextScreen
import partner.preference.SearchEffect.NavigateUp
import partner.preference.SearchEvent.Back
import partner.preference.SearchEvent.ItemClicked
import partner.preference.SearchEvent.Reset
import partner.preference.SearchEvent.Revisited
import partner.preference.SearchEvent.RevisitedFromTextScreen
import partner.preference.SearchEvent.Search2
import partner.preference.SearchEvent.SuggestionItemClicked
import partner.preference.SearchEvent.ToggleClicked
import partner.preference.SearchState.Initialized
import partner.preference.SearchState.Loading
import zensalio.ui.mapper.SearchRepository
import search.handler.SearchInputHandler
import tracking.events.EventHandler

class SearchViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val iSearchRepository: SearchRepository,
    private val searchDisplayValueUseCase: SelectionTextFormatter,
    private val searchSubmission: SearchInputHandler,
    private val tracker: EventHandler,
) : StateViewModel<SearchState, SearchEffect, SearchEvent>(
    initialState = Loading,
    dispatchers = appCoroutineDispatchers
) {
    private var cachedObjects = mutableListOf<PpUiObject>()
    /**
     * Working list that every screen update reads. It is replaced, not edited in place, each time
     * the repository returns a merged list.
     */
    private var displayedObjects = mutableListOf<PpUiObject>()
    /**
     * Expanded-layout flag. Only the MORE item sets it, always to true, and Reset leaves it as it
     * is, so a reload keeps whatever layout was already showing.
     */
    private var isShowMore = false
    override fun handleAction(action: SearchEvent) {
        when (action) {
            // Tracks the page view, shows Loading, then fetches the initial objects on the io
            // dispatcher so the repository call stays off the main thread.
            Reset -> {
                viewModelScope.launch {
                    track(TrackableEvent.search_page_shown)
                    setState(Loading)
                    val ppObjects: List<PpUiObject> = withContext(appCoroutineDispatchers.io) {
                        iSearchRepository.getInitialObjects()
                    }
                    // An empty result is treated as a failure. The error effect is pushed and then
                    // cleared, and the state stays Loading.
                    if (ppObjects.isNotEmpty()) {
                        cachedObjects.clear()
                        cachedObjects = ppObjects.toMutableList()
                        displayedObjects = ppObjects.toMutableList()
                        refreshState()
                    } else {
                        pushEvent(Error("Something Went Wrong, Please try again!"))
                        clearEvent()
                    }
                }
            }

            is ItemClicked -> {
                val clickedItem = action.uiObject
                // The displayed copy with the same key is preferred over the object the UI sent,
                // so screens opened from here get the latest merged selections. If no key matches,
                // the clicked object is used as it is.
                val displayedItem = displayedObjects.find { it.key == clickedItem.key }
                    ?: clickedItem
                when (displayedItem.type) {
                    is UIType.INCOME -> {
                        // Income navigation also needs the country object. first throws
                        // NoSuchElementException if no displayed object has the COUNTRY key, so
                        // that object must be present before an income item can be clicked.
                        val countryObj = displayedObjects.first { it.key == PpUIObjectKey.COUNTRY }
                        pushEvent(NavigateToIncomeScreen(displayedItem, countryObj))
                    }

                    is UIType.RANGE -> pushEvent(NavigateToRangeScreen(displayedItem))
                    UIType.SINGLESELECTION -> pushEvent(NavigateToSingleSelectionScreen(displayedItem))
                    UIType.TEXT -> {
                        // The text screen receives the whole displayed list;
                        // RevisitedFromTextScreen later brings a list back from it.
                        pushEvent(NavigateToTextScreen(displayedItem, displayedObjects))
                    }

                    UIType.HEADER -> {}
                    // Switches to the expanded layout and rebuilds sections; no navigation
                    // happens.
                    UIType.MORE -> {
                        isShowMore = true
                        refreshState()
                    }

                    UIType.TOGGLE -> {}
                    else -> {}
                }
            }

            is ToggleClicked -> {
                viewModelScope.launch {
                    // Checked clears the object's selections and display text, and unchecked
                    // stores the single value "N". The result is then merged and the screen
                    // rebuilt.
                    val ppObject = applyCheckedState(action.isChecked, action.uiObject)
                    updateObject(ppObject)
                    refreshState()
                }
            }

            is Revisited -> {
                viewModelScope.launch {
                    setState(Loading)
                    // Merges the object returned from a detail screen into the current list before
                    // the sections are rebuilt.
                    updateObject(action.uiObject)
                    refreshState()
                }
            }

            is RevisitedFromTextScreen -> {
                viewModelScope.launch {
                    setState(Loading)
                    // Merges the returned object into the list the text screen sent back, not into
                    // displayedObjects, and the result becomes the new displayed list.
                    val list = iSearchRepository.updateSelections(
                        action.uiObject,
                        action.uiObjects
                            .toMutableList()
                    )
                    replaceDisplayedObjects(list)
                    refreshState()
                }
            }

            Back -> {
                pushEvent(NavigateUp)
            }

            is SuggestionItemClicked -> {
                viewModelScope.launch {
                    val selectedSuggestion = action.suggestions
                    val key = selectedSuggestion.ppUIObjectKey
                    val value = selectedSuggestion.value
                    // A suggestion whose key matches no displayed object changes nothing, but the
                    // state is still refreshed and the confirmation effect is still sent.
                    val obj = displayedObjects.firstOrNull { it.key == key }
                    if (obj != null) {
                        val tempObj: PpUiObject = when (key) {
                            // Caste selections are compared as value and parent pairs. For
                            // example, with (X, P1) already stored, picking X under P1 leaves the
                            // list unchanged, while picking X under P2 appends (X, P2), so both
                            // entries are kept.
                            PpUIObjectKey.CASTE -> {
                                val tempSelectionsList: MutableList<SelectionsWithParentMapping> =
                                    mutableListOf()
                                val selectionsWithParent: List<SelectionsWithParentMapping> =
                                    obj.selectionsWithParentMapping
                                        ?: emptyList()
                                val sameElementList =
                                    selectionsWithParent.filter { it.value == value }
                                val sameElementParent = sameElementList.firstOrNull {
                                    it.parentValue == selectedSuggestion.parentValue
                                }
                                if (sameElementParent != null) {
                                    tempSelectionsList.addAll(selectionsWithParent)
                                } else {
                                    tempSelectionsList.addAll(
                                        selectionsWithParent
                                    )
                                    tempSelectionsList.add(
                                        SelectionsWithParentMapping(
                                            selectedSuggestion.value,
                                            selectedSuggestion.parentValue,
                                            selectedSuggestion.grandParentValue,
                                            key
                                        )
                                    )
                                }
                                // Display text for caste is built from the full parent mapping
                                // list, not from plain strings.
                                val displayTextResult =
                                    searchDisplayValueUseCase.formatSelections(key, tempSelectionsList)
                                obj.copy(
                                    displayValue = displayTextResult,
                                    selectionsWithParentMapping = tempSelectionsList
                                )
                            }

                            else -> {
                                // Other keys use the plain selections list, so the value is
                                // appended only if it is not already there. When the key is null,
                                // updatedObj is null and the object is kept unchanged.
                                val tempSelectionsList = getUpdatedSelections(obj, value)
                                val updatedObj = if (key != null) {
                                    val displayTextResult =
                                        searchDisplayValueUseCase.formatCountrySelections(
                                            key,
                                            tempSelectionsList
                                        )
                                    obj.copy(
                                        displayValue = displayTextResult,
                                        selections = tempSelectionsList
                                    )
                                } else {
                                    null
                                }
                                updatedObj ?: obj
                            }
                        }

                        // The suggestion's parent and grandparent values are selected in their dependent objects too
                        val parentDependency = obj.parentDependency
                        // The parent is updated only when the suggestion carries a parent value
                        // and the object declares a parent dependency. first throws if that
                        // dependency key is missing from the list.
                        if (selectedSuggestion.parentValue != null && parentDependency != null) {
                            val parentObj = displayedObjects.first {
                                it.key == parentDependency
                            }
                            val tempParentSelectionsList =
                                getUpdatedSelections(parentObj, selectedSuggestion.parentValue!!)
                            val displayTextResult =
                                searchDisplayValueUseCase.formatCountrySelections(
                                    parentDependency,
                                    tempParentSelectionsList
                                )
                            val tempParentObj = parentObj.copy(
                                displayValue = displayTextResult,
                                selections = tempParentSelectionsList
                            )
                            // The parent is merged into displayedObjects before the grandparent
                            // lookup, so the grandparent search below runs on the refreshed list.
                            updateObject(tempParentObj)

                            val grandParentDependency = parentObj.parentDependency
                            // The grandparent is reached through the parent object's own
                            // dependency, which gives a chain of at most two levels above the
                            // suggested object.
                            if (selectedSuggestion.grandParentValue != null && grandParentDependency != null) {
                                val grandParentObj = displayedObjects.first {
                                    it.key == grandParentDependency
                                }
                                val tempGrandParentSelectionsList =
                                    getUpdatedSelections(grandParentObj, selectedSuggestion.grandParentValue!!)
                                val grandParentDisplayText =
                                    searchDisplayValueUseCase.formatCountrySelections(
                                        grandParentDependency,
                                        tempGrandParentSelectionsList
                                    )
                                val tempGrandParentObj = grandParentObj.copy(
                                    displayValue = grandParentDisplayText,
                                    selections = tempGrandParentSelectionsList
                                )
                                updateObject(tempGrandParentObj)
                            }
                        }

                        // tempObj was built from obj before the parent merges, but it is merged
                        // last against the updated list. Its picked value is also removed from its
                        // own suggestions, so the same item is not offered again.
                        val tempObj2 = when (key) {
                            null -> {
                                null
                            }

                            else -> {
                                // A null suggestions list stays null after the filter.
                                val suggestions = tempObj.suggestions?.filter {
                                    it.value != value
                                }
                                tempObj.copy(suggestions = suggestions)
                            }
                        }
                        if (tempObj2 != null) {
                            updateObject(tempObj2)
                        }
                    }
                    refreshState()
                    pushEvent(ConfirmSuggestionAdded(selectedSuggestion))
                }
            }

            is Search2 -> {
                // The handler runs on the io dispatcher. It receives the current list reference
                // and a Boolean snapshot of isShowMore, and tracking and effects go back through
                // the lambdas.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    searchSubmission.handleSearch(
                        submittedSearch = action.input,
                        displayedObjects = displayedObjects,
                        isShowMore = isShowMore,
                        track = { trackableEvent -> track(trackableEvent) },
                        sendEffect = { searchEffect -> pushEvent(searchEffect) }
                    )
                }
            }

            else -> Unit
        }
    }

    // Returns the object's selections with the value appended if it is not already selected
    fun getUpdatedSelections(parentObject: PpUiObject, value: String): List<String> {
        // Example: selections ["A","B"] with value "B" gives ["A","B"], and with value "C" gives
        // ["A","B","C"]. Null selections with value "C" give ["C"].
        val list: MutableList<String> = mutableListOf()
        val selections = parentObject.selections ?: emptyList()
        if (selections.contains(value)) {
            list.addAll(selections)
        } else {
            list.addAll(selections)
            list.add(value)
        }
        return list
    }

    /**
     * Sections are built from the current displayed list and the expansion flag. Initialized
     * receives the negated flag, so it is true while the layout is collapsed.
     */
    fun refreshState() {
        val sections = PpSectionBuilder.buildSections(
            objects = displayedObjects,
            isExpanded = isShowMore
        )

        setState(Initialized(sections, !isShowMore))
    }

    fun replaceDisplayedObjects(newSearchUiObjectList: List<PpUiObject>) {
        // The old list is emptied, and the field then points at a new mutable copy of the supplied
        // list.
        displayedObjects.clear()
        displayedObjects = newSearchUiObjectList.toMutableList()
    }

    /**
     * Suspends while the repository merges the one object into the full list, so callers must run
     * it inside a coroutine. refreshState is not called here; each caller calls it afterwards.
     */
    suspend fun updateObject(newSearchUiObject: PpUiObject) {
        val newSearchUiObjectList =
            iSearchRepository.updateSelections(newSearchUiObject, displayedObjects)
        replaceDisplayedObjects(newSearchUiObjectList)
    }

    fun applyCheckedState(
        isChecked: Boolean,
        searchUiObject: PpUiObject
    ): PpUiObject {
        // Checking the toggle clears the selections and sets the display text to the empty string.
        // Unchecking sets both to "N".
        return if (isChecked) {
            searchUiObject.copy(
                displayValue = "",
                selections = emptyList()
            )
        } else {
            searchUiObject.copy(
                displayValue = "N",
                selections = listOf("N")
            )
        }
    }

    private suspend fun track(event: TrackableEvent) {
        // Each tracked event is sent as a one-entry map whose event_type holds the enum constant's
        // name.
        val map = mapOf<String, String>("event_type" to event.name)
        tracker(map)
    }
}
