package ixbenor.selection

import app.dispatchers.DispatcherProvider
import app.filter.FilterOptions
import app.mvi.StateViewModel
import app.norsalio.usecase.IncomeCurrencyProvider
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch

/**
 * Holds an income-range filter while it is being edited and publishes the list of rows to draw as
 * LoadState.UiUpdate. Every handler that edits the filter calls loadItems and then emitItemsState
 * in that order, so the published rows match the latest edit. The code casts PpUiObject.type to
 * UIType.INCOME unchecked, so callers must only pass income data.
 */
class IxbeNorIncomeViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val ixbeNorIncomeSelectionUseCase: IncomeCurrencyProvider,
    private val lorneVoValueUseCase: SelectionTextFormatter
) : StateViewModel<LoadState, IxbeNorResult, RangeSelectionEvent>(
    initialState = LoadState.Initial,
    appCoroutineDispatchers
) {

    /**
     * Snapshot from Start, left unchanged afterwards, so Cancel can hand back the unedited filter.
     */
    private lateinit var initialDataLoaded: PpUiObject
    /**
     * Working copy that every edit replaces; loadItems also writes its display value and
     * selections, and Reset returns it.
     */
    private lateinit var currentDataLoaded: PpUiObject
    /**
     * Last working copy built in range mode; switching back from open to all reloads from it, so
     * the earlier range comes back.
     */
    private lateinit var tempCurrentDataLoaded: PpUiObject
    /**
     * Passed unchanged to getDependantCurrencyItems on every range-mode reload.
     */
    private lateinit var dependantCountryDataLoaded: PpUiObject
    /**
     * Rows last built by loadItems; emitItemsState publishes a copy of this list.
     */
    private var items: MutableList<IncomeSelectionItem> = mutableListOf()

    fun handleAction(action: RangeSelectionEvent) {
        when (action) {
            is RangeSelectionEvent.Start -> {
                // This is the only handler that runs on the io dispatcher and that resets the
                // state to Initial before loading.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(LoadState.Initial)
                    initialDataLoaded = action.loadedData
                    dependantCountryDataLoaded = action.dependantCountryData
                    // All three snapshots start equal; they drift apart only as edits arrive.
                    currentDataLoaded = action.loadedData
                    tempCurrentDataLoaded = currentDataLoaded

                    // A local copy, so loadItems gets the data as it stood before loadItems itself
                    // changes the property.
                    val currentDataLoaded = currentDataLoaded
                    loadItems(
                        currentDataLoaded,
                        currentDataLoaded.selections.isNullOrEmpty()
                    )
                    emitItemsState()
                }

            }

            is RangeSelectionEvent.SelectionChanged -> {
                val selectedValue = action.selectedValue
                // Only the two Hidden-type mode rows switch modes; other values are ignored.
                if (selectedValue.type == SelectionState.Hidden) {
                    viewModelScope.launch() {
                        val isTrueOnly = (selectedValue.value == FilterOptions.openToAll)
                        val data =
                            if (isTrueOnly) currentDataLoaded else tempCurrentDataLoaded
                        loadItems(data, isTrueOnly)
                        emitItemsState()
                    }
                }

            }

            RangeSelectionEvent.Reset -> {
                // Returns the working copy with its edits.
                sendEffect(IxbeNorResult.NavigateBack(currentDataLoaded))
            }

            RangeSelectionEvent.Cancel -> {
                // Discards all edits by returning the Start snapshot.
                sendEffect(IxbeNorResult.NavigateBack(initialDataLoaded))
            }

            is RangeSelectionEvent.CurrencySelectionChanged -> {
                val action = action.selectedValue
                viewModelScope.launch {
                    // The selections are cleared only when the currency actually changes, so
                    // picking the same currency again keeps the range.
                    if ((currentDataLoaded.type as UIType.INCOME).baseCurrencyName != action.value) {
                        currentDataLoaded = currentDataLoaded.copy(
                            type = (currentDataLoaded.type as UIType.INCOME).copy(
                                baseCurrencyName = action.value
                            ),
                            selections = emptyList(),
                        )
                    }
                    loadItems(currentDataLoaded, isOpenToAllSelected = false)
                    emitItemsState()
                }
            }

            is RangeSelectionEvent.IncomeFromSelectionChanged -> {
                val action = action.selectedValue
                viewModelScope.launch {
                    val existingSelections =
                        currentDataLoaded.selections.orEmpty()
                    // The new lower bound replaces the first entry and the last entry is kept,
                    // e.g. [10, 50] with from 20 becomes [20, 50]. With fewer than two entries
                    // nothing is replaced and the data is only reloaded.
                    if (existingSelections.size > 1) {
                        currentDataLoaded = currentDataLoaded.copy(
                            selections = listOf(action.value) + listOf(
                                existingSelections[existingSelections.size - 1]
                            )
                        )
                    }
                    loadItems(currentDataLoaded, isOpenToAllSelected = false)
                    emitItemsState()
                }
            }

            is RangeSelectionEvent.IncomeToSelectionChanged -> {
                val action = action.selectedValue
                viewModelScope.launch {
                    val existingSelections =
                        currentDataLoaded.selections.orEmpty()
                    // The first entry is kept as the lower bound and the new value becomes the
                    // upper one, e.g. [10, 50] with to 80 becomes [10, 80], and [10] becomes [10,
                    // 80].
                    if (existingSelections.isNotEmpty()) {
                        currentDataLoaded = currentDataLoaded.copy(
                            selections = listOf(existingSelections[0]) + listOf(action.value)
                        )
                    }
                    loadItems(currentDataLoaded, isOpenToAllSelected = false)
                    emitItemsState()
                }
            }

            RangeSelectionEvent.Apply -> {
                viewModelScope.launch {
                    // Apply flips the include-not-specified flag instead of closing the screen;
                    // each call toggles it, so true becomes false.
                    val currentToggleState =
                        (currentDataLoaded.type as UIType.INCOME).includeNotSpecifiedIncome
                    currentDataLoaded = currentDataLoaded.copy(
                        type = (currentDataLoaded.type as UIType.INCOME).copy(
                            includeNotSpecifiedIncome = !currentToggleState
                        )
                    )
                    loadItems(currentDataLoaded, isOpenToAllSelected = false)
                    emitItemsState()
                }
            }
        }
    }

    private fun emitItemsState() {
        viewModelScope.launch {
            // toList runs inside the launched coroutine, so it copies items as they are when the
            // coroutine runs, not as they were at the call.
            setState(LoadState.UiUpdate(data = items.toList()))
        }
    }

    // Rebuilds the option list and the current selection's display value; items is replaced only once complete.
    private suspend fun loadItems(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ) {
        // The two mode rows always come first, and only one of them is selected. Open-to-all mode
        // produces exactly these two rows, while range mode adds three more.
        val newItems = mutableListOf<IncomeSelectionItem>()
        val openToAllItem = IncomeSelectionItem(
            displayValue = FilterOptions.openToAll,
            value = FilterOptions.openToAll,
            selected = isOpenToAllSelected,
            type = SelectionState.Hidden
        )
        newItems.add(openToAllItem)
        val specifyIncomeRangeItem = IncomeSelectionItem(
            displayValue = FilterOptions.specifyIncomeRange,
            value = FilterOptions.specifyIncomeRange,
            selected = !isOpenToAllSelected,
            type = SelectionState.Hidden
        )
        newItems.add(specifyIncomeRangeItem)

        val displayCurrency = (dataLoaded.type as UIType.INCOME).baseCurrencyName
        if (isOpenToAllSelected) {
            val displayValue =
                lorneVoValueUseCase.formatIncomeLabel(displayCurrency, emptyList())
            // This copy is made from currentDataLoaded and not from dataLoaded. Only the display
            // value and the selections change here, so the temp copy keeps its last range.
            currentDataLoaded = currentDataLoaded.copy(
                displayValue = displayValue,
                selections = emptyList(),
            )
            items = newItems
        } else {
            val currencyCountryPairs =
                ixbeNorIncomeSelectionUseCase.getDependantCurrencyItems(
                    dataLoaded,
                    dependantCountryDataLoaded
                )

            val currencyItems = ixbeNorIncomeSelectionUseCase.getCurrencyItems(
                loadedData = dataLoaded,
                currencyCountryPairs
            )

            val incomeCurrencyItems =
                ixbeNorIncomeSelectionUseCase.getIncomeCurrencyItems(
                    loadedData = dataLoaded,
                    items = currencyItems,
                    currencyCountryPairs
                )

            // The provider must mark one item as selected in each list, or first throws. The pair
            // [from, to] becomes the stored selections.
            val fromItem = currencyItems.first { it.selected }
            val toItem = incomeCurrencyItems.first { it.selected }
            val selected = listOf(fromItem.value, toItem.value)

            val displayValue =
                lorneVoValueUseCase.formatIncomeLabel(
                    displayCurrency,
                    selected
                )

            currentDataLoaded = currentDataLoaded.copy(
                displayValue = displayValue,
                selections = selected
            )
            // The temp copy is updated only in range mode, which is why it keeps the last range
            // while open to all is active.
            tempCurrentDataLoaded = currentDataLoaded

            val fromToItem = findSelected(currencyCountryPairs)
            newItems.add(fromToItem)

            val incomeFromTo = combineSelected(currencyItems, incomeCurrencyItems)
            newItems.add(incomeFromTo)

            val showNoSpecifiedIncomeProfiles = buildIncludeNotSpecifiedItem()
            newItems.add(showNoSpecifiedIncomeProfiles)

            items = newItems
        }
    }

    private fun buildIncludeNotSpecifiedItem(): IncomeSelectionItem =
        IncomeSelectionItem(
            displayValue = FilterOptions.showHiddenIncomeProfiles,
            value = FilterOptions.showHiddenIncomeProfiles,
            selected = (currentDataLoaded.type as? UIType.INCOME)?.includeNotSpecifiedIncome ?: false,
            type = SelectionState.Hidden
        )

}
