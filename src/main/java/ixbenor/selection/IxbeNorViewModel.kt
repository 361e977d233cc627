/*
 * Drives a preferences editing screen, turning intents into screen states and one-off effects.
 * Start loads the objects into two lists: savedObjects stays as loaded, and workingObjects takes
 * every edit. Each edit merges one object back into workingObjects through the repository's
 * addPpUiObject, then buildUiData regroups the visible objects into ordered sections. hasChanges,
 * which compares the two lists, sets both the header text and the flag passed with each
 * Initialized state. Start has to run before the other intents, since they all read the lists it
 * fills.
 */
package ixbenor.selection

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.norsalio.suggestions.NorsaLioDataSource
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch

class IxbeNorViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val iIxbeNorRepository: NorsaLioDataSource,
    private val lorneVoValueUseCase: SelectionTextFormatter
): StateViewModel<IxbeNorState, IxbeNorEffect, IxbeNorIntent>(initialState = IxbeNorState.Loading, dispatchers = appCoroutineDispatchers) {

    /**
     * Set to true only by the MORE item and never reset here. It switches buildUiData from the
     * collapsed layout to the full one.
     */
    private var showMoreItems = false
    /**
     * Taken from Start's isFromReg. It picks the header text, is sent to updateData on Confirm,
     * and turns Back into a no-op when true.
     */
    private var preferencesSaved = false
    /**
     * Baseline as loaded, not changed after Start, so hasChanges can tell whether workingObjects
     * differs from it.
     */
    private var savedObjects = mutableListOf<PpUiObject>()
    private var workingObjects = mutableListOf<PpUiObject>()

    /**
     * Uses List equality, which checks size and then element equals in order. A list with the same
     * objects in a different order counts as changed.
     */
    private fun hasChanges(): Boolean {
        return savedObjects != workingObjects
    }

    /**
     * Reflects the lists at the moment of the call. Saved and unchanged gives "Recommended…" with
     * the first description. Not saved gives an empty title. Saved but edited gives "Your Partner
     * Preferences". Both of the last two get the second description.
     */
    private fun buildHeaderItems():List<PpUiObject>{
        val title = when{
            preferencesSaved && !hasChanges()-> {
                "Recommended Partner Preferences"
            }
            !preferencesSaved -> {
                ""
            }
            else -> {
                "Your Partner Preferences"
            }
        }
        val description = when{
            preferencesSaved && !hasChanges()-> {
                "We have set these Preferences to show you the best Matches for your Profile."
            }
            else -> {
                "You will see Matches based on the Preferences you have set"
            }
        }
        return listOf<PpUiObject>(
            PpUiObject(
                key = PpUIObjectKey.PLACEHOLDER,
                title = title,
                displayValue = description,
                type = UIType.HEADER,
                contentType = PPContentType.HEADER
            )
        )
    }

    /**
     * A single placeholder row; clicking it hits the UIType.MORE branch in handleAction.
     */
    private fun buildMoreItem():List<PpUiObject>{
        return listOf(
            PpUiObject(
                key = PpUIObjectKey.PLACEHOLDER,
                title = "",
                displayValue = "More",
                type = UIType.MORE,
                contentType = PPContentType.MORE
            )
        )
    }


    /**
     * Returns a new list and never changes parentObject. Selections ["A","B"] plus "B" gives
     * ["A","B"], plus "C" gives ["A","B","C"], and null selections plus "C" gives ["C"].
     * Duplicates are never added.
     */
    private fun buildSelectionList(parentObject: PpUiObject, value: String): List<String> {
        return parentObject.selections?.let { selections ->
            buildList {
                if (selections.contains(value)) {
                    // Value already selected, keep existing selections
                    addAll(selections)
                } else {
                    // Add existing selections and then the new value
                    addAll(selections)
                    add(value)
                }
            }
        } ?: listOf(value) // If selections is null, just add the new value
    }

    private fun buildUiData(): List<PpUIObjectData> {
        // Hidden objects are left out of every section.
        val visibleData = workingObjects.filter {
            it.isVisible
        }
        // The final sort order for sections, no matter in which order they were added below.
        val order = listOf(
            ObjectDataType.HEADER,
            ObjectDataType.BASIC_DETAILS,
            ObjectDataType.COMMUNITY,
            ObjectDataType.MORE_PREFERENCES,
            ObjectDataType.LOCATION,
            ObjectDataType.EDUCATION,
            ObjectDataType.OTHERS
        )
        return buildList<PpUIObjectData> {
            // The header section is always present, even when no objects are visible.
            add(PpUIObjectData(buildHeaderItems(),ObjectDataType.HEADER))
            // The collapsed layout shows the "More" row in place of the location, education and
            // other sections.
            if(!showMoreItems){
                add(PpUIObjectData(buildMoreItem(),ObjectDataType.MORE_PREFERENCES))
            }

            val basicDetailsOrder = listOf(
                PpUIObjectKey.AGE,
                PpUIObjectKey.HEIGHT,
                PpUIObjectKey.MARITAL_STATUS,
                PpUIObjectKey.CHILDREN
            )
            // Keeps only the keys listed above and sorts them by their position in that list. A
            // key that appears in no order list is never shown.
            val basicDetailsItems = visibleData.filter {
                it.key in basicDetailsOrder
            }.sortedBy {
                    basicDetailsOrder.indexOf(it.key)
                }

            // Added even when empty, so the basic and community sections always exist.
            add(PpUIObjectData(basicDetailsItems, ObjectDataType.BASIC_DETAILS))

            val communityOrder = listOf(
                PpUIObjectKey.COMMUNITY,
                PpUIObjectKey.ETHNICITY,
                PpUIObjectKey.CASTE,
                PpUIObjectKey.MOTHER_TONGUE,
                PpUIObjectKey.MANGLIK,
                PpUIObjectKey.GOTRA,
            )
            val communityItems = visibleData.filter {
                it.key in communityOrder
            }.sortedBy {
                    communityOrder.indexOf(it.key)
                }
            add(PpUIObjectData(communityItems, ObjectDataType.COMMUNITY))

            // Only reached after MORE has been clicked; these sections then replace the More row.
            if(showMoreItems){

                //get location
                val locationOrder = listOf(
                    PpUIObjectKey.COUNTRY,
                    PpUIObjectKey.STATE,
                    PpUIObjectKey.DISTRICT,
                    PpUIObjectKey.GREW_UP_IN,
                    PpUIObjectKey.RESIDENCY_STATUS
                )
                val locationItems = visibleData.filter {
                    it.key in locationOrder
                }.sortedBy {
                        locationOrder.indexOf(it.key)
                    }
                add(PpUIObjectData(locationItems, ObjectDataType.LOCATION))

                //get education
                val educationOrder = listOf(
                    PpUIObjectKey.EDUCATION,
                    PpUIObjectKey.WORKING_WITH,
                    PpUIObjectKey.INDUSTRY,
                    PpUIObjectKey.OCCUPATION,
                    PpUIObjectKey.INCOME
                )
                val educationItems = visibleData.filter {
                    it.key in educationOrder
                }.sortedBy {
                        educationOrder.indexOf(it.key)
                    }
                add(PpUIObjectData(educationItems, ObjectDataType.EDUCATION))

                //get other preferences
                val otherPrefsOrder = listOf(
                    PpUIObjectKey.RELATIONSHIP,
                    PpUIObjectKey.DIET,
                    PpUIObjectKey.DISABILITY
                )
                val otherPrefs = visibleData.filter {
                    it.key in otherPrefsOrder
                }.sortedBy {
                        otherPrefsOrder.indexOf(it.key)
                    }
                add(PpUIObjectData(otherPrefs, ObjectDataType.OTHERS))
            }

        }.filter {
            it.objectDataType in order
        }.sortedBy {
            order.indexOf(it.objectDataType)
        }
    }

    override fun handleAction(action: IxbeNorIntent) {
        when (action) {
            is IxbeNorIntent.Start -> {
                // Runs on the io dispatcher. preferencesSaved is assigned before buildUiData so
                // that the header sees the new value.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(IxbeNorState.Loading)
                    preferencesSaved = action.isFromReg
                    val data = iIxbeNorRepository.loadPpUiObjects()
                    // An empty load leaves the lists as they were, sends an error effect instead
                    // of a state, and stays on Loading.
                    if (data.isNotEmpty()) {
                        savedObjects.clear()
                        // Two separate list copies, so replacing or changing workingObjects does
                        // not alter the baseline.
                        savedObjects = data.toMutableList()
                        workingObjects = data.toMutableList()

                        val uiData = buildUiData()
                        setState(IxbeNorState.Initialized(uiData,preferencesSaved))
                    }
                    else{
                        sendEffect(IxbeNorEffect.Error("Something Went Wrong, Please try again!"))
                        clearEvent()
                    }
                }
            }

            is IxbeNorIntent.ItemClicked -> {
                val uiObject = action.ppUiObject
                // Prefers the current working version of the clicked object, so destination
                // screens get the latest edits. It falls back to the object passed in when no key
                // matches.
                val selectedObject = workingObjects.find {
                    it.key == uiObject.key
                } ?: uiObject
                when (selectedObject.type) {
                    is UIType.INCOME -> {
                        // first throws NoSuchElementException if workingObjects has no COUNTRY
                        // object, so any income object needs a country object next to it.
                        val countryUiObject = workingObjects.first {
                            it.key == PpUIObjectKey.COUNTRY
                        }
                        sendEffect(IxbeNorEffect.NavigateToIncomeScreen(selectedObject,countryUiObject))
                    }

                    is UIType.RANGE -> {
                        sendEffect(IxbeNorEffect.NavigateToRangeScreen(selectedObject))
                    }

                    UIType.SINGLESELECTION -> {
                        sendEffect(IxbeNorEffect.NavigateToSingleSelectionScreen(selectedObject))
                    }

                    UIType.TEXT -> {
                        // The whole working list goes along, and it comes back through
                        // RevisitedFromTextScreen as that intent's base list.
                        sendEffect(IxbeNorEffect.NavigateToTextScreen(selectedObject, workingObjects))
                    }

                    UIType.MORE -> {
                        showMoreItems = true
                        val uidata = buildUiData()
                        // Only the layout changes here. The flag is true when there are edits or
                        // preferences were saved.
                        setState(
                            IxbeNorState.Initialized(
                                uidata,hasChanges() || preferencesSaved
                            )
                        )
                    }

                    // Header and toggle rows do nothing when clicked.
                    UIType.HEADER -> {

                    }

                    UIType.TOGGLE -> {

                    }
                }
            }

            IxbeNorIntent.Back -> {
                // When preferencesSaved is true, Back sends no effect at all. Otherwise edits lead
                // to the summary, and no edits lead to home.
                if(!preferencesSaved){
                    if(hasChanges()){
                        sendEffect(IxbeNorEffect.NavigateToSummary)
                    }
                    else{
                        sendEffect(IxbeNorEffect.NavigateToHome)
                    }
                }
            }

            IxbeNorIntent.Confirm -> {
                // Set before launching, so Loading shows at once. Only the three handled results
                // send an effect. Any other state leaves the screen on Loading.
                setState(IxbeNorState.Loading)
                viewModelScope.launch {
                    // Sends the working list, not only the changed objects, with the saved flag.
                    val res = iIxbeNorRepository.updateData(workingObjects, preferencesSaved)
                    when(res.state){
                        State.SUCCESS -> {
                            sendEffect(IxbeNorEffect.NavigateBack)
                        }

                        State.UNSUCCESSFUL -> {
                            sendEffect(IxbeNorEffect.Error(res.message?:"Something Went Wrong, Please try again!"))
                        }

                        State.ERROR -> {
                            sendEffect(IxbeNorEffect.Error(res.message?:"Something Went Wrong, Please try again!"))

                        }

                        else -> {

                        }
                    }
                }
            }

            is IxbeNorIntent.Revisited -> {
                viewModelScope.launch {
                    setState(IxbeNorState.Loading)
                    // The object coming back from another screen is merged into the current
                    // workingObjects. The returned list replaces it.
                    val updatedList = iIxbeNorRepository.addPpUiObject(action.ppUiObject,workingObjects)
                    workingObjects.clear()
                    workingObjects = updatedList.toMutableList()

                    val uiData = buildUiData()
                    setState(IxbeNorState.Initialized(uiData,hasChanges() || preferencesSaved))
                }
            }

            is IxbeNorIntent.RevisitedFromTextScreen -> {
                viewModelScope.launch {
                    setState(IxbeNorState.Loading)
                    // Unlike Revisited, the base is the list the text screen returned, not
                    // workingObjects, so that list's contents replace the current ones.
                    val updatedList = iIxbeNorRepository.addPpUiObject(action.ppUiObject,action.partnerPreferencesList.toMutableList())
                    workingObjects.clear()
                    workingObjects = updatedList.toMutableList()

                    val uiData = buildUiData()
                    setState(IxbeNorState.Initialized(uiData,hasChanges() || preferencesSaved))
                }
            }

            is IxbeNorIntent.SuggestionItemClicked -> {
                viewModelScope.launch {
                    val suggestion = action.suggestions

                    val key = suggestion.ppUIObjectKey
                    val value = suggestion.value

                    // If no working object matches the key, nothing changes. The state is still
                    // rebuilt and ConfirmSuggestionAdded is still sent.
                    var uiObject = workingObjects.find {
                        it.key == key
                    }

                    if(uiObject != null){
                        // A null key never matches CASTE, so it falls to the else branch and
                        // leaves the object unchanged.
                        var updatedObject = if(key == PpUIObjectKey.CASTE){
                            val selectionsMap = uiObject.selectionsWithParentMapping?: emptyList()
                            val newMap = selectionsMap.toMutableList()
                            // A caste entry is only a duplicate when both value and parent match.
                            // Given [(X, P1)], a suggestion (X, P2) is added, while (X, P1) leaves
                            // the list as it was.
                            val sameChild = selectionsMap.filter {
                                it.value == suggestion.value
                            }
                            val sameChildAndParent = sameChild.find {
                                it.parentValue == suggestion.parentValue
                            }
                            if(sameChildAndParent == null){
                                // add the new selection
                                newMap.add(
                                    SelectionsWithParentMapping(
                                        value = suggestion.value,
                                        parentValue = suggestion.parentValue,
                                        grandParentValue = suggestion.grandParentValue,
                                        key = key
                                    )
                                )
                            }
                            val displayValue = lorneVoValueUseCase.formatSelections(key, newMap)
                            uiObject.copy(
                                selectionsWithParentMapping = newMap,
                                displayValue = displayValue
                            )
                        }
                        else{
                            val selections = buildSelectionList(uiObject,value)
                            if(key != null){
                                val displayValue = lorneVoValueUseCase.formatCountrySelections(key, selections)
                                uiObject.copy(
                                    selections = selections,
                                    displayValue = displayValue
                                )
                            }
                            else{
                                uiObject
                            }
                        }
                        // Selecting a child also selects its parent, and its grandparent where
                        // given, so the hierarchy stays consistent. Each level is written into
                        // workingObjects before the next one is looked up.
                        if(suggestion.parentValue != null){
                            if(uiObject.parentDependency != null){
                                // first throws NoSuchElementException if the object named by
                                // parentDependency is missing from workingObjects. The same holds
                                // for the grandparent lookup below.
                                var parentObject = workingObjects.first {
                                    it.key == uiObject!!.parentDependency
                                }
                                // buildSelectionList makes this a no-op on selections when the
                                // parent value is already chosen. displayValue is still
                                // re-formatted.
                                val selections = buildSelectionList(parentObject,suggestion.parentValue)
                                val displayValue = lorneVoValueUseCase.formatCountrySelections(
                                    parentObject.key,
                                    selections
                                )
                                parentObject = parentObject.copy(
                                    selections = selections,
                                    displayValue = displayValue
                                )
                                val updatedWithParent = iIxbeNorRepository.addPpUiObject(parentObject,workingObjects)
                                workingObjects.clear()
                                workingObjects = updatedWithParent.toMutableList()

                                if(suggestion.grandParentValue != null){
                                    // Uses the updated parentObject's own dependency to find the
                                    // grandparent.
                                    if(parentObject.parentDependency != null){

                                        var grandParentObject = workingObjects.first {
                                            it.key == parentObject.parentDependency
                                        }
                                        val selections = buildSelectionList(grandParentObject,suggestion.grandParentValue)
                                        val displayValue = lorneVoValueUseCase.formatCountrySelections(
                                            grandParentObject.key,
                                            selections
                                        )
                                        grandParentObject = grandParentObject.copy(
                                            selections = selections,
                                            displayValue = displayValue
                                        )
                                        val updatedWithGrandParent = iIxbeNorRepository.addPpUiObject(grandParentObject,workingObjects)
                                        workingObjects.clear()
                                        workingObjects = updatedWithGrandParent.toMutableList()
                                    }
                                }
                            }
                        }
                        // updatedObject was built before the parent writes. It is merged last onto
                        // the list that already holds those writes, so none of them is lost.
                        if(key != null){
                            val currentSuggestions = updatedObject.suggestions
                            // Removes every suggestion with the chosen value, whatever its parent.
                            // Null suggestions stay null.
                            val updatedSuggestions = currentSuggestions?.filter {
                                it.value != value
                            }
                            uiObject = updatedObject.copy(
                                suggestions = updatedSuggestions
                            )
                            val updatedList = iIxbeNorRepository.addPpUiObject(uiObject,workingObjects)
                            workingObjects.clear()
                            workingObjects = updatedList.toMutableList()
                        }
                    }
                    val uidata = buildUiData()
                    setState(IxbeNorState.Initialized(uidata,hasChanges() || preferencesSaved))
                    // Sent after the new state, carrying the original suggestion.
                    sendEffect(IxbeNorEffect.ConfirmSuggestionAdded(action.suggestions))
                }
            }

            IxbeNorIntent.Refresh -> {
                // Only navigates; it neither reloads nor changes state.
                sendEffect(IxbeNorEffect.NavigateToHome)
            }
        }
    }

}
