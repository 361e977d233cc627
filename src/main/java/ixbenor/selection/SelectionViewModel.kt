/*
 * Drives a selection screen. A Start event stores the incoming PpUiObject twice, as an initial
 * copy and a working copy, then builds the row list and publishes it as UpdateUi state. Each
 * SelectionChanged event folds the tapped value into the working copy through
 * SelectionStateManager and rebuilds the rows. Closed returns the initial copy to the previous
 * screen, and Opened returns the working copy with its display text. DIET data takes its own path
 * through DietSelectionFormatter, both for building rows and for the returned summary.
 */
package ixbenor.selection

import app.dispatchers.DispatcherProvider
import app.filter.FilterOptions
import app.filter.joinWith
import app.mvi.StateViewModel
import app.norsalio.usecase.DietSelectionFormatter
import app.norsalio.usecase.SelectionStateManager
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.SelectionScreenEntryPoint
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import kotlinx.coroutines.launch
import ixbenor.selection.SelectionItemType.Default
import ixbenor.selection.SelectionItemType.Primary
import ixbenor.selection.SelectionItemType.Secondary

class SelectionViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val dietDisplayValueUseCase: DietSelectionFormatter,
    private val ixbeNorSingleSelectionUseCase: SelectionStateManager,
    private val lorneVoValueUseCase: SelectionTextFormatter
) :
    StateViewModel<PpItemListState, PpNavigationEffect, PpSelectionEvent>(
        PpItemListState.Empty,
        appCoroutineDispatchers
    ) {

    /**
     * Rows last built by loadItems. The list is replaced as a whole on each rebuild rather than
     * edited.
     */
    private var selectionItems = mutableListOf<SingleSelectionItem>()

    /**
     * Both are assigned only in the Start branch, and reading a lateinit before assignment throws,
     * so every other event relies on Start having run first.
     */
    private lateinit var initialDataLoaded: PpUiObject
    private lateinit var currentDataLoaded: PpUiObject

    /**
     * Rebuilds selectionItems from dataLoaded. The open-to-all flag decides whether the
     * open-to-all row is ticked and whether the secondary rows appear.
     */
    private suspend fun loadItems(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ) {
        val listPair = mutableListOf<SingleSelectionItem>()

        // DIET rows come wholly from the formatter, and the early return skips the display-text
        // update below, leaving it to buildDisplayData.
        if (dataLoaded.key == PpUIObjectKey.DIET) {
            val dietItems =
                dietDisplayValueUseCase.buildOpenToAllItems(dataLoaded, isOpenToAllSelected)

            listPair.addAll(dietItems)
            selectionItems = listPair

            return
        }

        val isOpenToAllSelectedState = isOpenToAllSelected

        // The open-to-all row always comes first and is typed Default, so tapping it goes through
        // the warning check in handleAction.
        listPair.add(
            SingleSelectionItem(
                FilterOptions.openToAll,
                FilterOptions.openToAll,
                isOpenToAllSelectedState,
                type = Default
            )
        )

        val (primarySelectionItemList, secondarySelectionItemList) =
            ixbeNorSingleSelectionUseCase.getSelectionLists(dataLoaded.key)


        for (itemType in primarySelectionItemList) {

            val storageKey = itemType.value.joinWith()
            // A row is ticked when its joined storage key is among the saved selections; null
            // selections count as none.
            val isItemSelected = dataLoaded.selections.orEmpty()
                .contains(storageKey)

            listPair.add(
                SingleSelectionItem(
                    storageKey,
                    itemType.displayValue,
                    isItemSelected,
                    Default
                )
            )
        }

        // Secondary rows are tagged Primary and listed only while open-to-all is off. For example,
        // after Start with empty selections they stay hidden until a value other than open-to-all
        // is picked.
        if (!isOpenToAllSelectedState) {

            for (itemType in secondarySelectionItemList) {

                val storageKey = itemType.value.joinWith()
                val isItemSelected = dataLoaded.selections.orEmpty()
                    .contains(storageKey)

                listPair.add(
                    SingleSelectionItem(
                        storageKey,
                        itemType.displayValue,
                        isItemSelected,
                        Primary
                    )
                )
            }
        }


        // The dontKnow entry is left out of the displayed text but stays in selections.
        val filteredCountries = dataLoaded.selections.orEmpty()
            .filterNot { it == FilterOptions.dontKnow }

        val formattedText = lorneVoValueUseCase.formatCountrySelections(
            key = dataLoaded.key,
            listSelections = filteredCountries
        )
        // Writes to currentDataLoaded rather than dataLoaded, so it needs currentDataLoaded to be
        // already set.
        currentDataLoaded = currentDataLoaded.copy(displayValue = formattedText)
        selectionItems = listPair
    }

    /**
     * Warns only when the data allows warnings, nothing is selected yet, and the tapped value is
     * not open-to-all. For example, canShowWarning true with empty selections and a country tapped
     * gives true; the same tap with one saved selection gives false.
     */
    private fun shouldShowWarning(newSelectedValue: SingleSelectionItem): Boolean {

        val canShowWarning = currentDataLoaded.selections.orEmpty().isEmpty() &&
                newSelectedValue.value != FilterOptions.openToAll

        return currentDataLoaded.canShowWarning == true && canShowWarning
    }

    private fun buildDisplayData(): PpUiObject {
        // For DIET, the display text and selections are recomputed from the current rows; other
        // keys already got displayValue from loadItems.
        if (currentDataLoaded.key == PpUIObjectKey.DIET) {
            val (displayText, selections) = dietDisplayValueUseCase.summarizeSelections(selectionItems)
            return currentDataLoaded.copy(
                displayValue = displayText,
                selections = selections.toList()
            )
        }

        return currentDataLoaded
    }

    private fun emitSelectionItems() {
        viewModelScope.launch {
            // toList hands the state a copy, so later rebuilds cannot alter a list already
            // published.
            setState(PpItemListState.UpdateUi(selectionItems.toList()))
        }
    }

    override fun handleAction(action: PpSelectionEvent) {
        when (action) {
            // Closed returns the data as first received, dropping the changes made on this screen.
            PpSelectionEvent.Closed -> sendEffect(PpNavigationEffect.NavigateToPreviousScreen(initialDataLoaded))
            PpSelectionEvent.Opened -> {
                val data = buildDisplayData()
                sendEffect(PpNavigationEffect.NavigateToPreviousScreen(data))
            }

            is PpSelectionEvent.SelectionChanged -> {
                when (action.newSelectedValue.type) {
                    Default -> {
                        viewModelScope.launch {
                            // After a warning, only the warning flag is cleared; the selection is
                            // not applied and the rows are not rebuilt, so repeating the same tap
                            // passes the check and is applied.
                            if (shouldShowWarning(action.newSelectedValue)) {
                                sendEffect(PpNavigationEffect.ShowWarning(action.newSelectedValue))

                                clearSelections()
                            } else {
                                currentDataLoaded = ixbeNorSingleSelectionUseCase.withSelectedValue(
                                    currentDataLoaded, action.newSelectedValue.value
                                )
                                // Choosing open-to-all hides the secondary rows; any other Default
                                // value shows them.
                                loadItems(
                                    currentDataLoaded,
                                    isOpenToAllSelected = action.newSelectedValue.value == FilterOptions.openToAll
                                )
                            }
                        }
                    }

                    Primary -> {
                        viewModelScope.launch {
                            currentDataLoaded = ixbeNorSingleSelectionUseCase.withSelectedValue(
                                currentDataLoaded, action.newSelectedValue.value
                            )
                            // Picking a secondary row keeps open-to-all off, so the secondary rows
                            // stay listed.
                            loadItems(currentDataLoaded, isOpenToAllSelected = false)
                        }
                    }

                    // Taps on Secondary rows change nothing, though the rows are still re-emitted
                    // below.
                    Secondary -> Unit
                }

                // Runs in its own coroutine and publishes whatever selectionItems holds when that
                // coroutine runs.
                emitSelectionItems()
            }

            is PpSelectionEvent.Start -> {
                // Runs on the io dispatcher and resets the state to Empty before the rows are
                // built.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(PpItemListState.Empty)
                    initialDataLoaded = action.loadedData
                    currentDataLoaded = action.loadedData
                    // With no saved selections, the screen opens with open-to-all ticked.
                    loadItems(
                        currentDataLoaded,
                        isOpenToAllSelected = currentDataLoaded.selections.isNullOrEmpty()
                    )
                    emitSelectionItems()
                }
            }
        }
    }

    /**
     * Turns off canShowWarning on both copies, so shouldShowWarning returns false from then on,
     * including for the data Closed returns; selections are left unchanged.
     */
    private fun clearSelections() {
        val ui = currentDataLoaded.copy(canShowWarning = false)
        val iniData = initialDataLoaded.copy(canShowWarning = false)

        currentDataLoaded = ui.copy(canShowWarning = false)
        initialDataLoaded = iniData.copy(canShowWarning = false)
    }

    /**
     * Builds a SelectionViewModel for a given SelectionScreenEntryPoint.
     */
    interface Factory {
        fun createViewModel(entryPoint: SelectionScreenEntryPoint): SelectionViewModel
    }
}
