/*
 * Runs a multi-select screen for one preference out of a list of related preferences, then saves
 * the choice or hands back the unchanged entry. Start stores the edited entry, the full list and
 * the entry it depends on, and updateItemsForData turns them into rows. Those rows go into
 * filterItems and allItems, and publishItems emits a copy as state. Each tap updates the
 * selections held in currentDataLoaded and rebuilds the rows, while filtering works on allItems.
 * The Dismiss, Confirm, Reset and Refresh paths all end in fetchNextData, which either returns the
 * initial entry or saves, updates suggestions and sends NavigateBackEffect. Start must run first
 * because both loaded-data fields are lateinit.
 */
package ixbenor.selection

import app.cache.NoteRepository
import app.dispatchers.DispatcherProvider
import app.filter.FilterOptions
import app.filter.keyHint
import app.filter.keyTitle
import app.filter.isBasicAttribute
import app.filter.isCommunityOrLocation
import app.filter.isLifestyleAttribute
import app.filter.isOriginAttribute
import app.filter.joinWith
import app.mvi.StateViewModel
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.suggestions.NorsaLioDataSource
import app.norsalio.suggestions.NorsaLioSuggestionsRepository
import app.norsalio.usecase.CountryTongueRules
import app.norsalio.usecase.SelectionTextFormatter
import app.session5.IMemberLoginProvider
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.SelectionScreenEntryPoint
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObjectsForSuggestions
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import peldetor.Article
import kotlinx.coroutines.launch

/**
 * The state starts as PpUpdate.Empty, and the dispatcher provider goes to the base class along
 * with being kept for the io launch in Start.
 */
class IxbeNorSelectionViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val lorneVoValueUseCase: SelectionTextFormatter,
    private val ppSuggestionsRepository: NorsaLioSuggestionsRepository,
    private val iMemberLoginProvider: IMemberLoginProvider,
    private val ppMotherTongueUseCase: CountryTongueRules,
    private val iPpMotherTongueDao: NoteRepository,
    private val partnerPreferencesRepository: NorsaLioDataSource,
) : StateViewModel<PpUpdate, PpEvent, ViewIntent>(
    initialState = PpUpdate.Empty,
    appCoroutineDispatchers
) {

    /**
     * Holds the entry being edited. Every change replaces it with a copy, and after a save it is
     * replaced by the saved entry. Any intent other than Start that arrives first fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDataLoaded: PpUiObject
    /**
     * Holds a snapshot taken at Start. fetchNextData compares it with currentDataLoaded using
     * equality, and an equal result means nothing is saved.
     */
    private lateinit var initialDataLoaded: PpUiObject
    /**
     * This is the entry in norsaLioList whose key equals currentDataLoaded.parentDependency. It
     * is null when there is no dependency or no such entry.
     */
    private var parentDataLoaded: PpUiObject? = null
    /**
     * While this stays false, handleSelectionChanged publishes the current rows after every
     * selection event.
     */
    private var isInitialLoadDone = false
    /**
     * Set from isFromSearch. When it is true, Dismiss on MOTHER_TONGUE or COUNTRY skips the hide
     * or reset effects and saves instead.
     */
    private var isSelectionLocked: Boolean = false

    /**
     * Holds every preference entry. Refresh can change it in place through replaceInList, and it
     * is what gets passed to the save call.
     */
    private var norsaLioList: MutableList<PpUiObject> = mutableListOf()
    /**
     * Holds the rows currently shown, which can be a filtered subset of allItems. After
     * updateItemsForData takes its non-origin branch, this field and allItems point to one list.
     */
    private var filterItems: MutableList<MultipleSelectionItem> = mutableListOf()
    /**
     * Holds the full row set from the last rebuild. Text filtering always starts from this list.
     */
    private var allItems: MutableList<MultipleSelectionItem> = mutableListOf()

    interface Factory {
        fun create(entryPoint: SelectionScreenEntryPoint): IxbeNorSelectionViewModel
    }

    /**
     * Emits a snapshot through toList, so later edits to filterItems don't change a state that was
     * already sent. The position is -1 by default and 0 after filtering. The emit runs in its own
     * coroutine.
     */
    private fun publishItems(updatedPosition: Int = -1) {
        viewModelScope.launch {
            setState(PpUpdate.ItemsUpdated(filterItems.toList(), updatedPosition))
        }
    }

    override fun onAction(action: ViewIntent) {
        when (action) {
            is ViewIntent.Start -> {
                // Runs on the io dispatcher because building the rows reads option lists from the
                // repositories.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(PpUpdate.Empty)
                    initialDataLoaded = action.loadedData
                    currentDataLoaded = action.loadedData
                    isSelectionLocked = action.isFromSearch
                    norsaLioList = action.currentPartnerPreferencesList.toMutableList()
                    // This must follow the assignment of norsaLioList. updateItemsForData reads
                    // parentDataLoaded to group or filter the options.
                    parentDataLoaded = currentDataLoaded.parentDependency?.let { key -> norsaLioList.find { it.key == key } }
                    // isSelectionEmpty decides whether the open-to-all row starts checked. For
                    // example, an entry with no selections shows that row ticked.
                    updateItemsForData(currentDataLoaded, isSelectionEmpty())
                    publishItems()
                }
            }

            is ViewIntent.SelectionChanged -> {
                handleSelectionChanged(action.newSelectedValue)
            }

            is ViewIntent.Dismiss -> {
                viewModelScope.launch {
                    // first throws NoSuchElementException unless norsaLioList holds the keys
                    // looked up. The effect branches save nothing, and every other branch goes
                    // through fetchNextData.
                    when (currentDataLoaded.key) {
                        PpUIObjectKey.MOTHER_TONGUE -> {
                            val motherTongue = norsaLioList.first { it.key == PpUIObjectKey.MOTHER_TONGUE }
                            val country = norsaLioList.first { it.key == PpUIObjectKey.COUNTRY }
                            // motherTongue is the entry stored in the list, and currentDataLoaded
                            // is the edited copy. The use case receives both of them together with
                            // the country entry.
                            if (!isSelectionLocked && ppMotherTongueUseCase.isMotherTongueChangeAllowed(motherTongue, currentDataLoaded, country)) {
                                sendEffect(PpEvent.HideEffect)
                            } else {
                                fetchNextData()
                            }
                        }

                        PpUIObjectKey.COUNTRY -> {
                            val motherTongue = norsaLioList.first { it.key == PpUIObjectKey.MOTHER_TONGUE }
                            if (!isSelectionLocked && ppMotherTongueUseCase.isCountryCompatible(currentDataLoaded, motherTongue)) {
                                sendEffect(PpEvent.ResetEffect)
                            } else {
                                fetchNextData()
                            }
                        }

                        else -> fetchNextData()
                    }
                }
            }

            is ViewIntent.Clear -> {
               // Navigates back with the initial entry put into the list, and saves nothing.
               restoreInitialData()
            }

            is ViewIntent.FilterRequest -> {
                searchFilterLambda(action.filterText)
            }

            is ViewIntent.Confirm -> {
                viewModelScope.launch {
                    if (currentDataLoaded.key != PpUIObjectKey.MOTHER_TONGUE) {
                        fetchNextData()
                    } else {
                        // The English row is looked up in allItems ignoring case. If no row
                        // matches, the selections stay as they are and the save goes ahead anyway.
                        val englishValue = FilterOptions.english
                        val items: MultipleSelectionItem? =
                            allItems.firstOrNull { it.value.equals(englishValue, ignoreCase = true) }

                        if (items != null) {
                            val selections = mutableListOf<String>()
                            selections.addAll(currentDataLoaded.selections ?: emptyList<String>())
                            // Prevents a duplicate entry. For example, ["a"] becomes ["a",
                            // "English"], while ["English"] stays unchanged.
                            if (!selections.contains(items.value)) {
                                selections.add(items.value)
                            }
                            currentDataLoaded = currentDataLoaded.copy(selections = selections)
                            // The rebuild also writes the formatted display text into
                            // currentDataLoaded.value, so the saved entry carries text that
                            // matches the new selections.
                            updateItemsForData(currentDataLoaded, selections.isEmpty())
                        }
                        fetchNextData()
                    }
                }
            }

            is ViewIntent.Reset -> {
                // Saves, or sends back the initial entry when nothing has changed.
                viewModelScope.launch {
                    fetchNextData()
                }
            }

            is ViewIntent.Refresh -> {
                viewModelScope.launch {
                    // For COUNTRY, English is added to the mother-tongue preference in
                    // norsaLioList, not to currentDataLoaded. replaceInList must run before
                    // fetchNextData, so the save or the early return via restoreInitialData sends
                    // the list with English included.
                    if (currentDataLoaded.key != PpUIObjectKey.COUNTRY) {
                        fetchNextData()
                    } else {
                        // If the list has no mother-tongue entry, the save goes ahead without
                        // adding English.
                        val motherTongue = norsaLioList.firstOrNull { it.key == PpUIObjectKey.MOTHER_TONGUE }
                        if (motherTongue == null) {
                            fetchNextData()
                            return@launch
                        }

                        val currentSelections = motherTongue.selections ?: emptyList()
                        val englishEntity = iPpMotherTongueDao.findByValue(FilterOptions.english)
                        if (englishEntity == null) {
                            fetchNextData()
                            return@launch
                        }

                        val updatedSelections = mutableListOf<String>()
                        updatedSelections.addAll(currentSelections)
                        // The value is normalized with joinWith, the same way option values are in
                        // buildDefaultItems, so the contains check compares values in the same
                        // form.
                        val normalizedEnglish = englishEntity.value.joinWith()
                        if (!currentSelections.contains(normalizedEnglish)) {
                            updatedSelections.add(normalizedEnglish)
                        }

                        // The display text is formatted again so that the value of the
                        // mother-tongue entry matches its new selections.
                        val updatedDisplay = lorneVoValueUseCase.formatCountrySelections(
                            PpUIObjectKey.MOTHER_TONGUE,
                            updatedSelections
                        )
                        val updatedObj = motherTongue.copy(
                            selections = updatedSelections,
                            value = updatedDisplay
                        )
                        replaceInList(updatedObj, norsaLioList)
                        fetchNextData()
                    }
                }
            }
        }
    }

    /**
     * replaceDataLoaded builds a new list, so norsaLioList itself is left as it was. The entry
     * with the edited key becomes initialDataLoaded, and every other entry stays the same.
     */
    private fun restoreInitialData() {
        val updatedList = replaceDataLoaded(initialDataLoaded)
        sendEffect(PpEvent.NavigateBackEffect(initialDataLoaded, updatedList))
    }

    /**
     * Returns early, with no save, when the edited entry still equals the snapshot. Otherwise it
     * saves, updates the dependent entries, requests suggestions, and navigates back with the
     * saved entry.
     */
    private suspend fun fetchNextData() {
        if (currentDataLoaded == initialDataLoaded) {
            restoreInitialData()
            return
        }

        // Clears the shown items while the save and the suggestion calls run.
        setState(PpUpdate.Empty)

        // The list returned by the save is copied into a mutable list so that syncSuggestions can
        // replace entries in it. That same list is the one sent with the effect.
        val updatedList = partnerPreferencesRepository.addPpUiObject(currentDataLoaded, norsaLioList).toMutableList()

        // syncSuggestions runs before fetchSuggestions, so the suggestion request already sees the
        // parent selections added from chosen suggestions.
        syncSuggestions(updatedList)
        fetchSuggestions(updatedList)

        // first throws if the saved list has no entry with the edited key.
        val currentDataSaved = updatedList.first { it.key == currentDataLoaded.key }
        currentDataLoaded = currentDataSaved

        sendEffect(PpEvent.NavigateBackEffect(currentDataSaved, updatedList))
    }

    /**
     * CASTE rows are grouped by their parent and matched on value plus parent. Every other key
     * gets a flat list.
     */
    private suspend fun processDataLoaded(
        dataLoaded: PpUiObject,
        itemsList: MutableList<MultipleSelectionItem>
    ) {
        when (dataLoaded.key) {
            PpUIObjectKey.CASTE -> buildCasteItems(dataLoaded, itemsList)
            else -> buildDefaultItems(dataLoaded, itemsList)
        }
    }

    /**
     * Removes options that already appear as suggestion rows, comparing the normalized option
     * value with each suggestion value. When suggestions is null, the check gives null, which is
     * not true, so every option is kept.
     */
    private fun excludeSuggested(
        options: List<Article>,
        suggestions: List<Suggestions>?
    ): List<Article> {
        val suggestedValues = suggestions?.map { it.value }
        return options.filter { suggestedValues?.contains(it.value.joinWith()) != true }
    }

    /**
     * Builds one row per option not shown as a suggestion. A row is selected when its normalized
     * value appears in the entry's selections.
     */
    private suspend fun buildDefaultItems(
        dataLoaded: PpUiObject,
        itemsList: MutableList<MultipleSelectionItem>
    ) {
        val selections = dataLoaded.selections ?: emptyList()
        val options = ixbeNorDaoWrapper.getValueOptions(dataLoaded.key)
        excludeSuggested(options, dataLoaded.suggestions).forEach { article ->
            val value = article.value.joinWith()
            itemsList.add(
                MultipleSelectionItem(
                    value = value,
                    displayValue = article.displayValue,
                    selected = selections.contains(value),
                    type = SelectionType2.ParentLinkedKind()
                )
            )
        }
    }

    /**
     * Groups the options under a heading row for each parent value. Only options whose parent is
     * among the parent entry's selections are used, unless that selection list is empty.
     */
    private suspend fun buildCasteItems(
        dataLoaded: PpUiObject,
        itemsList: MutableList<MultipleSelectionItem>
    ) {
        val selectionsWithParentMapping = dataLoaded.selectionsWithParentMapping ?: emptyList()
        val options: List<ValueDisplayValueParentWrapper> = ixbeNorDaoWrapper
            .getValueDisplayValues(dataLoaded.key)

        // An empty list here removes the parent restriction in the filter below.
        val motherTongues = parentDataLoaded?.selections ?: emptyList()
        // The second filter drops an option only when a suggestion has the same value and the same
        // parent. A suggestion with the same value under another parent keeps the option. Null
        // suggestions keep every option.
        val filteredOptions = options.filter { option ->
            motherTongues.isEmpty() || motherTongues.contains(option.parentValue)
        }.filter { option ->
            dataLoaded.suggestions
                ?.filter { item -> item.value == option.value }
                ?.none { it.parentValue == option.parentValue } ?: true
        }

        // Sorts the parent values by their position in the parent selections. For example, with
        // motherTongues ["b", "a"], group b comes before group a. When motherTongues is empty,
        // every index is -1 and the stable sort keeps the order of the options.
        val parentIds: List<String> = filteredOptions
            .distinctBy { it.parentValue }
            .mapNotNull { it.parentValue }
            .sortedBy { motherTongues.indexOf(it) }

        for (parentId in parentIds) {
            val parentDisplayValue = ixbeNorDaoWrapper.getDisplayValueForKey(dataLoaded.key, parentId)
            val items: List<MultipleSelectionItem> = filteredOptions
                .filter { it.parentValue == parentId }
                .map { option ->
                    val selected = selectionsWithParentMapping.find { selection ->
                        selection.value == option.value && selection.parentValue == option.parentValue
                    } != null
                    MultipleSelectionItem(
                        value = option.value,
                        displayValue = option.displayValue,
                        selected = selected,
                        type = SelectionType2.ParentLinkedKind(parentValue = parentId)
                    )
                }
            if (items.isNotEmpty()) {
                itemsList.add(
                    MultipleSelectionItem(
                        value = parentId,
                        displayValue = parentDisplayValue,
                        selected = false,
                        type = SelectionType2.TextOnly
                    )
                )
                itemsList.addAll(items)
            }
        }
    }

    /**
     * Returns a new list with newValue appended when it is missing, keeping the existing order.
     * For example, ["x"] with "y" gives ["x", "y"], and ["x"] with "x" gives ["x"].
     */
    private fun buildSelectionsWithValue(parentObject: PpUiObject, newValue: String): List<String> {
        val originalSelections = parentObject.selections ?: emptyList()
        val selections = mutableListOf<String>()
        selections.addAll(originalSelections)
        if (!originalSelections.contains(newValue)) {
            selections.add(newValue)
        }
        return selections
    }

    /**
     * When no entry has the key, the result simply equals norsaLioList.
     */
    private fun replaceDataLoaded(dataLoaded: PpUiObject): List<PpUiObject> {
        return norsaLioList.map {
            if (it.key == dataLoaded.key) dataLoaded else it
        }
    }

    /**
     * Clears the flag on both entries, so the warning shows only once. Clearing it on both also
     * means fetchNextData's equality check doesn't see a difference that is only in this flag.
     */
    private fun resetDataLoaded() {
        currentDataLoaded = currentDataLoaded.copy(canShowWarning = false)
        initialDataLoaded = initialDataLoaded.copy(canShowWarning = false)
    }

    /**
     * A non-empty match list is copied as the new filterItems. An empty one becomes a FilterEmpty
     * heading, then any option rows valued "other" or "others", then the suggestion rows without
     * their title row.
     */
    private fun filterItems(filterItemsList: List<MultipleSelectionItem>, filterTextReceived: String) {
        filterItems = if (filterItemsList.isEmpty()) {
            val otherItems = allItems.filter {
                (it.value.equals("other", true) || it.value.equals("others", true)) &&
                    it.type is SelectionType2.ParentLinkedKind
            }
            val heading = MultipleSelectionItem(
                value = FilterOptions.filterEmpty,
                displayValue = FilterOptions.filterEmpty,
                selected = false,
                type = SelectionType2.FilterEmpty(filterTextReceived, otherItems.isNotEmpty())
            )
            // A new list, so that allItems is never cleared through a shared reference
            val nextList = mutableListOf<MultipleSelectionItem>()
            nextList += heading
            if (otherItems.isNotEmpty()) {
                nextList += otherItems
            }
            addSuggestionItems(currentDataLoaded, nextList, isForFilterItems = true)
            nextList
        } else {
            filterItemsList.toMutableList()
        }
    }

    /**
     * Builds rows in a fixed order. First comes the open-to-all row, then the suggestion block,
     * then a title row for lifestyle attributes, then the options. After that it recomputes the
     * display text and, for origin attributes, adds a selected-items placeholder at the front.
     */
    private suspend fun updateItemsForData(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ) {
        val itemsList = mutableListOf<MultipleSelectionItem>()
        itemsList += MultipleSelectionItem(
            value = FilterOptions.openToAll,
            displayValue = FilterOptions.openToAll,
            selected = isOpenToAllSelected,
            type = SelectionType2.ParentLinkedKind(),
            description = lorneVoValueUseCase.getDisplayText(dataLoaded.key)
        )

        addSuggestionItems(dataLoaded, itemsList)

        if (isLifestyleAttribute(dataLoaded)) {
            val titleText = dataLoaded.keyTitle
            itemsList += MultipleSelectionItem(
                value = titleText,
                displayValue = titleText,
                selected = false,
                type = SelectionType2.Unselected
            )
        }

        val selections = dataLoaded.selections ?: emptyList<String>()
        val parentUiObject = parentDataLoaded
        val parentSelections = parentUiObject?.selections ?: emptyList<String>()
        // Grouping by parent selections applies only to keys other than CASTE that depend on a
        // parent entry with at least one selection. Every other case goes to processDataLoaded.
        if (dataLoaded.key != PpUIObjectKey.CASTE && dataLoaded.parentDependency != null && parentUiObject != null && parentSelections.isNotEmpty()) {
            // Fetches one child option list per parent selection. The index in the loop below
            // lines up with these results.
            val valueOptionsList = parentSelections.map { parentId ->
                ixbeNorDaoWrapper.getChildValueOptions(dataLoaded.key, parentId)
            }
            parentSelections.forEachIndexed { index, parentId ->
                val parentValue = ixbeNorDaoWrapper.getDisplayValueForKey(dataLoaded.key, parentId)
                val items = excludeSuggested(valueOptionsList[index], dataLoaded.suggestions).map { article ->
                    val value = article.value.joinWith()
                    MultipleSelectionItem(
                        value = value,
                        displayValue = article.displayValue,
                        selected = selections.contains(value),
                        type = SelectionType2.ParentLinkedKind(parentValue = parentId)
                    )
                }
                // Skips the heading when every child option is already shown as a suggestion.
                if (items.isNotEmpty()) {
                    itemsList += MultipleSelectionItem(
                        value = parentId,
                        displayValue = parentValue,
                        selected = false,
                        type = SelectionType2.TextOnly
                    )
                    itemsList += items
                }
            }
        } else {
            processDataLoaded(dataLoaded, itemsList)
        }

        // CASTE display text comes from the value and parent pairs. Every other key formats from
        // its plain selections.
        val displayValue = if (dataLoaded.key != PpUIObjectKey.CASTE) {
            lorneVoValueUseCase.formatCountrySelections(
                key = dataLoaded.key,
                selections = selections
            )
        } else {
            val selectionsWithParentMapping = dataLoaded.selectionsWithParentMapping ?: emptyList()
            lorneVoValueUseCase.formatSelections(dataLoaded.key, selectionsWithParentMapping)
        }

        currentDataLoaded = currentDataLoaded.copy(value = displayValue)

        if (isOriginAttribute(currentDataLoaded)) {
            // Holds every selected row, including suggestion rows. When nothing is selected, this
            // includes the open-to-all row.
            val filteredSelected = itemsList.filter { it.selected }
            val sorted = if (currentDataLoaded.key == PpUIObjectKey.CASTE) {
                val selectionsWithParentMapping = dataLoaded.selectionsWithParentMapping ?: emptyList()
                // Matching here uses only the value and ignores the parent. Any row with no match
                // gets -1 and sorts first.
                filteredSelected.sortedBy { item ->
                    selectionsWithParentMapping.indexOfFirst { it.value == item.value }
                }
            } else {
                // Keeps the order in which the values were selected. For example, with selections
                // ["c", "a"], row c comes before row a.
                filteredSelected.sortedBy { selections.indexOf(it.value) }
            }
            val mergedItems = mutableListOf<MultipleSelectionItem>()
            mergedItems += MultipleSelectionItem(
                value = FilterOptions.selectedPreferences,
                displayValue = FilterOptions.selectedPreferences,
                selected = false,
                type = SelectionType2.SelectedPlaceholder(sorted)
            )
            mergedItems += itemsList
            // The two fields can point to one list from an earlier non-origin build. Clearing and
            // refilling each in turn still leaves both holding mergedItems exactly once.
            filterItems.clear()
            filterItems += mergedItems
            allItems.clear()
            allItems += mergedItems
        } else {
            filterItems = itemsList
            allItems = itemsList
        }
    }

    /**
     * Only rows of the ParentLinkedKind type toggle a selection. Headings, titles, placeholders
     * and the filter-empty row are ignored.
     */
    private fun handleSelectionChanged(newSelectedValue: MultipleSelectionItem) {
        when (val selectionType = newSelectedValue.type) {
            is SelectionType2.ParentLinkedKind -> {
                // When the entry allows a warning, the first tap on anything other than
                // open-to-all shows the warning instead of changing the selection. resetDataLoaded
                // then clears the flag, so the next tap toggles.
                if (shouldShowWarning(newSelectedValue)) {
                    sendEffect(PpEvent.ShowWarning(newSelectedValue))
                    resetDataLoaded()
                } else {
                    if (currentDataLoaded.key == PpUIObjectKey.CASTE) {
                        // The parent value comes from the row's type and becomes part of the
                        // stored value and parent pair.
                        onCasteItemSelected(newSelectedValue, selectionType.parentValue)
                    } else {
                        onDefaultItemSelected(newSelectedValue)
                    }
                }
            }

            SelectionType2.TextOnly, is SelectionType2.SelectedPlaceholder, is SelectionType2.FilterEmpty, SelectionType2.Unselected -> Unit
        }
        if (!isInitialLoadDone) {
            publishItems()
        }
    }

    /**
     * Tapping open-to-all never triggers the warning.
     */
    private fun shouldShowWarning(newSelectedValue: MultipleSelectionItem): Boolean {
        return newSelectedValue.value != FilterOptions.openToAll &&
                currentDataLoaded.canShowWarning
    }

    /**
     * These lists are created empty here and filled inside the coroutine by toggleSelectionLambda.
     */
    private fun onDefaultItemSelected(selectedItem: MultipleSelectionItem) {
        val selections: MutableList<String> = mutableListOf()
        val previousSelections: MutableList<String> = mutableListOf()

        val newValue = selectedItem.value

        viewModelScope.launch {
            toggleSelectionLambda(newValue, currentDataLoaded, previousSelections, selections, selectedItem)
        }
    }

    /**
     * Tapping open-to-all leaves selections empty, which clears every choice and ticks that row.
     * Tapping a selected row removes its value. Tapping an unselected row appends its value. For
     * example, ["a", "b"] after tapping a selected "a" gives ["b"], and after tapping an
     * unselected "c" gives ["a", "b", "c"].
     */
    private suspend fun toggleSelectionLambda(
        newValue: String,
        uiObject: PpUiObject,
        previousSelections: MutableList<String>,
        selections: MutableList<String>,
        selectedItem: MultipleSelectionItem
    ) {
        previousSelections.addAll(uiObject.selections ?: emptyList())
        if (newValue != FilterOptions.openToAll) {
            if (selectedItem.selected) {
                previousSelections.forEach { value ->
                    if (value != newValue) selections.add(value)
                }
            } else {
                selections.addAll(previousSelections)
                selections.add(newValue)
                // Drops a literal open-to-all value that may be held in the stored selections,
                // since a specific choice replaces it.
                selections.remove(FilterOptions.openToAll)
            }
        }

        currentDataLoaded = currentDataLoaded.copy(selections = selections)

        // An empty result marks the open-to-all row as checked in the rebuilt list.
        updateItemsForData(currentDataLoaded, selections.isEmpty())
        publishItems()
    }

    private fun onCasteItemSelected(selectedItem: MultipleSelectionItem, parentValue: String?) {
        val selections: MutableList<SelectionsWithParentMapping> = mutableListOf()
        var nextSelectedItems: MutableList<SelectionsWithParentMapping> = mutableListOf()

        val value: String = selectedItem.value
        // Records the tapped value together with the parent taken from its row and the key of the
        // entry being edited.
        val selectionsWithParentMapping: SelectionsWithParentMapping = SelectionsWithParentMapping(
            value = value,
            parentValue = parentValue,
            key = currentDataLoaded.key
        )

        viewModelScope.launch {
            toggleMappingLambda(selectedItem, nextSelectedItems, currentDataLoaded, selections, selectionsWithParentMapping, parentValue)
        }
    }

    /**
     * Deselecting removes every pair that matches both value and parent. Selecting appends the new
     * pair. For example, [(x, p1), (x, p2)] after deselecting (x, p1) gives [(x, p2)].
     */
    private suspend fun toggleMappingLambda(
        selectedItem: MultipleSelectionItem,
        nextSelectedItems: MutableList<SelectionsWithParentMapping>,
        uiObject: PpUiObject,
        selections: MutableList<SelectionsWithParentMapping>,
        selectionsWithParentMapping: SelectionsWithParentMapping,
        parentValue: String?
    ) {
        selections.addAll(uiObject.selectionsWithParentMapping ?: emptyList())
        if (selectedItem.selected) {
            selections.filterTo(nextSelectedItems) {
                it.value != selectionsWithParentMapping.value || it.parentValue != parentValue
            }
        } else {
            nextSelectedItems.addAll(selections)
            nextSelectedItems.add(selectionsWithParentMapping)
        }

        currentDataLoaded = currentDataLoaded.copy(selectionsWithParentMapping = nextSelectedItems)

        updateItemsForData(currentDataLoaded, nextSelectedItems.isEmpty())
        publishItems()
    }

    /**
     * Matches a substring of the row value, not its display value, ignoring case. Empty text
     * restores all rows. Because matching covers every row, a heading is kept only if its own
     * value matches.
     */
    private fun searchFilterLambda(filterText: String) {
        viewModelScope.launch {
            if (filterText.isEmpty()) {
                filterItems(allItems, filterText)
            } else {
                val filterItems: List<MultipleSelectionItem> = allItems.filter {
                    it.value.lowercase().contains(filterText.lowercase())
                }
                filterItems(filterItems, filterText)
            }
            publishItems(0)
        }
    }

    /**
     * A null or empty list counts as empty. CASTE checks its value and parent pairs, and every
     * other key checks its plain selections.
     */
    private fun isSelectionEmpty(): Boolean {
        return if (currentDataLoaded.key == PpUIObjectKey.CASTE) {
            !(currentDataLoaded.selectionsWithParentMapping?.isNotEmpty() ?: false)
        } else {
            !(currentDataLoaded.selections?.isNotEmpty() ?: false)
        }
    }

    // Adds the parent and grandparent of every selected suggestion to the dependent preferences
    private suspend fun syncSuggestions(norsaLioList: MutableList<PpUiObject>) {
        // Does nothing unless the edited entry is a community or location attribute that has both
        // suggestions and selections.
        if (!isCommunityOrLocation(currentDataLoaded)) return
        val suggestionsDataList = currentDataLoaded.suggestions ?: return
        if (suggestionsDataList.isEmpty()) return
        val selections = currentDataLoaded.selections ?: emptyList<String>()
        if (selections.isEmpty()) return

        val valuesList = suggestionsDataList.map { it.value }
        val selectedValues: MutableList<String> = mutableListOf()

        // Selections are walked in order. The parent is reread from norsaLioList on every pass,
        // so several suggestions under one parent accumulate. first throws if the parent or
        // grandparent key is missing from the list.
        for (value in selections) {
            // Only selected values that are also suggestion values are counted and cause parent
            // updates.
            if (valuesList.contains(value)) {
                selectedValues.add(value)
                val suggestion = suggestionsDataList.first { it.value == value }

                // A parent update needs both a parent value on the suggestion and a dependency on
                // the edited entry.
                suggestion.parentValue?.let { parentValue ->
                    currentDataLoaded.parentDependency?.let { parentKey ->
                        val parentObject = norsaLioList.first { it.key == parentKey }
                        val updatedSelections = buildSelectionsWithValue(parentObject, parentValue)

                        // Use use case for formatting
                        val formattedValue = lorneVoValueUseCase.formatCountrySelections(parentKey, updatedSelections)

                        val newParentObject = parentObject.copy(
                            value = formattedValue,
                            selections = updatedSelections
                        )
                        replaceInList(newParentObject, norsaLioList)

                        // The grandparent key comes from the parent entry's own dependency. A
                        // suggestion with a grandparent value is ignored at that level when the
                        // parent has no dependency.
                        suggestion.grandParentValue?.let { grandParentValue ->
                            val grandParentKey = parentObject.parentDependency
                            if (grandParentKey != null) {
                                val grandParentObject = norsaLioList.first { it.key == grandParentKey }
                                val updatedSelections = buildSelectionsWithValue(grandParentObject, grandParentValue)

                                val formattedValue2 = lorneVoValueUseCase.formatCountrySelections(grandParentKey, updatedSelections)

                                val newParentObject = grandParentObject.copy(
                                    value = formattedValue2,
                                    selections = updatedSelections
                                )

                                replaceInList(newParentObject, norsaLioList)
                            }
                        }
                    }
                }
            }
        }

        // The tracking effect lists the chosen suggestion values in the order they were selected,
        // and is sent only when there is at least one.
        if (selectedValues.isNotEmpty()) {
            sendEffect(PpEvent.TrackSuggestions(selectedValues))
        }
    }

    /**
     * Changes the given list in place, keeping its order, so the caller's reference sees the
     * replacement. If no entry has the key, the list stays the same.
     */
    private fun replaceInList(dataLoaded: PpUiObject, norsaLioList: MutableList<PpUiObject>) {
        val updatedList = norsaLioList.map {
            if (it.key == dataLoaded.key) dataLoaded else it
        }
        norsaLioList.clear()
        norsaLioList.addAll(updatedList)
    }

    /**
     * Only community or location attributes request suggestions. The edited entry is added to the
     * objects built from the saved list, and the result is stored only when the repository returns
     * one.
     */
    private suspend fun fetchSuggestions(norsaLioList: List<PpUiObject>) {
        if (!isCommunityOrLocation(currentDataLoaded)) return
        val ixbeNorSuggestions: PpUiObjectsForSuggestions =
            ppSuggestionsRepository.buildSuggestionsObjects(norsaLioList)

        val uiSuggestedPrefs: PpUiObjectsForSuggestions = ppSuggestionsRepository.addToSuggestions(
            currentDataLoaded, ixbeNorSuggestions
        )

        // With no member login, the method stops before any suggestion request is made.
        val profileId = iMemberLoginProvider.memberLogin ?: return

        val suggestions: DataSuggestions? = ppSuggestionsRepository.getDataSuggestions(profileId, uiSuggestedPrefs)
        if (suggestions != null) ppSuggestionsRepository.saveSuggestions(norsaLioList, suggestions)
    }

    /**
     * Adds a hint row and then one row per suggestion. For basic attributes it also adds a title
     * row, except when building filter results.
     */
    private fun addSuggestionItems(
        dataLoaded: PpUiObject,
        itemsList: MutableList<MultipleSelectionItem>,
        isForFilterItems: Boolean = false
    ) {
        if (!isCommunityOrLocation(dataLoaded)) return
        val suggestions = dataLoaded.suggestions
        if (suggestions.isNullOrEmpty()) return
        val hint = dataLoaded.keyHint

        itemsList += MultipleSelectionItem(
            value = hint,
            displayValue = hint,
            selected = false,
            type = SelectionType2.Unselected
        )

        if (dataLoaded.key == PpUIObjectKey.CASTE) {
            val selectionsWithParentMapping = dataLoaded.selectionsWithParentMapping ?: emptyList()
            suggestions.forEach {
                // For CASTE, a suggestion row is selected only when a stored pair matches both its
                // value and its parent.
                val selection = selectionsWithParentMapping.find { object2 ->
                    object2.value == it.value && object2.parentValue == it.parentValue
                }
                itemsList += MultipleSelectionItem(
                    value = it.value,
                    displayValue = it.displayValue,
                    selected = selection != null,
                    type = SelectionType2.ParentLinkedKind(
                        parentValue = it.parentValue,
                        grandParentValue = it.grandParentValue
                    )
                )
            }
        } else {
            val selections = dataLoaded.selections ?: emptyList<String>()
            // Every key other than CASTE selects a suggestion row when its value appears in the
            // plain selections.
            suggestions.forEach {
                itemsList += MultipleSelectionItem(
                    value = it.value,
                    displayValue = it.displayValue,
                    selected = selections.contains(it.value),
                    type = SelectionType2.ParentLinkedKind()
                )
            }
        }
        // The title row is left out of filter results, so the filter-empty view shows only the
        // hint and the suggestions.
        if (!isForFilterItems && isBasicAttribute(dataLoaded)) {
            val titleText = dataLoaded.keyTitle
            itemsList += MultipleSelectionItem(
                value = titleText,
                displayValue = titleText,
                selected = false,
                type = SelectionType2.Unselected
            )
        }
    }
}
