/*
 * Keeps a list of partner-preference options in sync as the user edits them, then saves it through
 * the repository. For clicks and sub-value picks it builds a working list from optionsLiveData,
 * with the changed entry swapped in or the whole list copied. It then narrows or clears the
 * selections of dependent child options, adds parent and grandparent suggestions, and applies
 * suggestion data from the repository. Child visibility is recomputed with rules, and the list is
 * saved. Progress goes back to the screen through optionsLiveData and posted ScreenState values,
 * and viewModelJob debounces single option updates.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldUpdateChild
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import app.di.preference.SuggestionFilter
import app.rensato.repository.PartnerPreferencesRepository
import rensato.rules.RensaToRule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NorsaLioViewModel(norsaLioRepo: PartnerPreferencesRepository) :
    RensaToOptionsViewModel(norsaLioRepo) {
    /**
     * The subclass's own handle on the constructor repository; only filterChildSelections uses the
     * inherited `repository`, for loadSubValues.
     */
    private val repository3 = norsaLioRepo

    override fun initialize() {
        viewModelScope.launch(mainDispatcher) {
            // Does nothing when no selections exist yet, so neither loading nor success is posted.
            val currentList = selectedOptions ?: return@launch
            // Loading and success carry the same list around the submit call, and success is
            // posted whatever the response status was.
            optionsLiveData.postValue(Resource.loading(data = currentList))
            val response = repository3.submitPartnerPreferences(currentList, false)
            // Refresh only when the status is SUCCESS and data is non-null; a null body or any
            // other status dismisses the screen.
            when (response.status) {
                Status.SUCCESS -> {
                    val updateResponse = response.data
                    updateResponse?.let { resp ->
                        resp.data
                        postScreenState(ScreenState.Refresh)
                    } ?: kotlin.run {
                        postScreenState(ScreenState.Dismiss)
                    }
                }
                else -> {
                    postScreenState(ScreenState.Dismiss)
                }
            }
            optionsLiveData.postValue(Resource.success(data = currentList))
        }
    }

    /**
     * @param currentList -- should always be a copy of all objects from realtime contact filters.
     * @param currentCF - The filter on which interaction happens.
     */
    suspend fun updateDependentOptions(
        currentCF: RensaToOptionUI,
        currentList: List<RensaToOptionUI>
    ) {
        // Null selections or null child keys count as empty, so an option without childDataKeys
        // changes nothing.
        val parentSelections = currentCF.selectedValues ?: emptyList()
        val childKeys = currentCF.childDataKeys ?: emptyList()
        childKeys.forEach { childKey ->
            val childContactFilter = currentList.find { it.key == childKey }
            childContactFilter?.let { childCf ->
                if (shouldUpdateChild(currentCF)) {
                    // A parent with selections narrows the child's selections to values still
                    // offered; a cleared parent clears the child entirely.
                    if (parentSelections.isNotEmpty()) {
                        filterChildSelections(currentCF, childCf)
                    } else {
                        childCf.selectedValues = emptyList()
                    }
                }
                // Descends through childKeys whether or not this child was changed, so
                // grandchildren are checked against the child's possibly narrowed selection; the
                // key links must not form a cycle or this recursion never ends.
                childCf.childKeys?.let {
                    if (it.isNotEmpty()) {
                        updateDependentOptions(childCf, currentList)
                    }
                }
            }
        }
    }

    private suspend fun filterChildSelections(
        currentCF: RensaToOptionUI,
        childCf: RensaToOptionUI
    ) {
        // Sub values are loaded for the parent option, not the child, because they list what each
        // parent selection allows.
        val allSubValues = repository.loadSubValues(currentCF)
        val updatedSelection: MutableList<MPValue> = mutableListOf()

        // A child selection is kept when its name equals the sub value's display_value and, if it
        // has a parentMPValue, that parent's name equals subListParentKey; e.g. selections [A with
        // parent X, B with no parent] against sub values [A under Y, B] keep only B.
        allSubValues.forEach{ subValue ->
            val selectedChild = childCf.selectedValues?.filter { childSelection ->
                val parentCheck = childSelection.parentMPValue?.let { parentSelection ->
                    subValue.subListParentKey == parentSelection.name
                } ?: true
                parentCheck && childSelection.name == subValue.display_value
            } ?: emptyList()
            updatedSelection.addAll(selectedChild)
        }

        // Replaces the child's selections outright, in the order of allSubValues, rather than
        // merging with the old list.
        childCf.selectedValues = updatedSelection
    }

    override fun onOptionClicked(rensaToOptionObj: RensaToOptionUI) {
        viewModelScope.launch(mainDispatcher) {
            val currentOptions = optionsLiveData.value?.data ?: emptyList()
            // Only the clicked option is copied; the other entries are the same objects held by
            // optionsLiveData, so changes updateDependentOptions makes to them also reach those
            // objects.
            val updatedCF = rensaToOptionObj.copy()
            val currentList = ArrayList(currentOptions.map {
                if (it.key == updatedCF.key) {
                    updatedCF
                } else {
                    it
                }
            })

            updateDependentOptions(updatedCF, currentList)
            // The income range options depend on the selected countries
            if (rensaToOptionObj.key == "country") {
                val countries = updatedCF.selectedValues?.map { it.name } ?: emptyList()
                setCountriesOnIncomeRange(currentList, countries)
            }
            // Both branches save and post Retry; the suggestion branch saves once before fetching
            // suggestions and again afterwards inside loadSuggestionsAndSave.
            if (shouldCallSuggestionsAPI(rensaToOptionObj)) {
                repository3.savePartnerPreferences(currentList)
                loadSuggestionsAndSave(currentList)
                postScreenState(ScreenState.Retry)
            } else {
                updateAllVisibility(currentList)
                repository3.savePartnerPreferences(currentList)
                postScreenState(ScreenState.Retry)
            }
        }
    }

    override fun onOptionSelected(item: RensaToOptionUI) {
        // Cancelling the previous job first means that, of several selections within 200 ms, only
        // the last reaches updateOption.
        viewModelJob.cancel()
        viewModelJob = viewModelScope.launch(mainDispatcher) {
            delay(200L) // debounce: a newer selection cancels this update
            repository3.updateOption(item)
        }
    }

    /*
     * item: Copy the existing list and only update this item in existing list.
     * parentValue: if not null, it is added to the selection of its parent option
     *             and the list is saved.
     */
    fun onSubValueSelected(item: RensaToOptionUI, parentValue: MPValue?) {
        viewModelScope.launch(mainDispatcher) {
            // The copied list is already saved once here, before the parent suggestion and
            // suggestion data are applied and it is saved again below.
            val currentList = copyOptionsWithSelection(item)
            if (parentValue != null) {
                applyParentSuggestion(parentValue, true, currentList)
            }
            val suggestionParam = repository3.getSuggestions(false)
            suggestionParam?.let {
                SuggestionFilter.applyToOptions(currentList, it)
            }
            repository3.savePartnerPreferences(currentList)
        }
    }

    /*
     * @item: Copy the existing list and only update this item in existing list.
     */
    private suspend fun copyOptionsWithSelection(item: RensaToOptionUI): List<RensaToOptionUI> {
        // The update runs on copies made with copy(), and the item's selections and suggestions
        // are moved onto the copy with the same key.
        val copiedOptions = optionsLiveData.value?.data?.map { it.copy() } ?: emptyList()
        copiedOptions.forEach{
            if (it.key == item.key) {
                it.selectedValues = item.selectedValues
                it.suggestions = item.suggestions
            }
        }
        repository3.savePartnerPreferences(copiedOptions)
        return copiedOptions
    }

    /*
     * Copy all (grand)parent suggestions to the respective parent key.
     * Add the sub values to the selected values of the option with the given key.
     */
    fun applySubValueSuggestions(
        contactFilterSubValueKey: String?,
        contactFilterSubValueObj: List<ContactFilterSubValueModel>,
        newParentSuggestions: List<MPValue>
    ) {
        //Copy parent suggestions
        updateSuggestions(
            currentKey = contactFilterSubValueKey,
            suggestions = newParentSuggestions,
            subValues = contactFilterSubValueObj
        )
    }

    /**
     * Parent suggestions go straight into the options held by optionsLiveData without copying or
     * saving; only the sub-value step below saves.
     */
    private fun updateSuggestions(
        suggestions: List<MPValue>?,
        currentKey: String?,
        subValues: List<ContactFilterSubValueModel>
    ) {
        suggestions?.forEach { value ->
            val currentList = optionsLiveData.value?.data ?: emptyList()
            applyParentSuggestion(value, false, currentList)
        }

        // Runs only when a key is given, and the sub values are appended without a duplicate
        // check; if the matching option's selectedValues is null, nothing is appended.
        currentKey?.let {
            val currentList = optionsLiveData.value?.data?.map { it.copy() } ?: emptyList()
            currentList.forEach { cf ->
                if (cf.key == it) {
                    val selectedValues = cf.selectedValues?.toMutableList()
                    selectedValues?.addAll(subValues.map { MPValue(it.display_value) })
                    cf.selectedValues = selectedValues
                    // One coroutine is started per option whose key matches, and each fetches
                    // suggestions, saves and posts Close.
                    viewModelScope.launch(mainDispatcher) {
                        loadSuggestionsAndSave(currentList)
                        postScreenState(ScreenState.Close)
                    }
                }
            }
        }
    }

    /**
     * Adds the suggestion's name to the option keyed by its currentKey, and its parent's name to
     * the option keyed by the parent's currentKey; e.g. a city whose parent is a country selects
     * both, each only if missing.
     */
    private fun applyParentSuggestion(parentSuggestion: MPValue, saveToDB: Boolean,
                                      j: List<RensaToOptionUI>) {
        val parentKey = parentSuggestion.currentKey
        val parentSuggestionName = parentSuggestion.name
        val grandParentKey = parentSuggestion.parentMPValue?.currentKey
        val grandParentSuggestionName = parentSuggestion.parentMPValue?.name

        // The additions happen inside the find predicate, so only the first option with parentKey
        // is changed and the search stops there.
        val parentCf = j.find { cf ->
            if (cf.key == parentKey) {
                addSelectedValueIfMissing(cf, parentSuggestionName)
                grandParentKey?.let { gpk ->
                    if (cf.key == gpk) {
                        grandParentSuggestionName?.let { gpsn ->
                            addSelectedValueIfMissing(cf, gpsn)
                        }
                    }
                }
                true
            } else {
                false
            }
        }
        grandParentKey?.let { gpk ->
            j.find { cf -> cf.key == gpk }?.let { gpCf ->
                grandParentSuggestionName?.let { gpsn ->
                    addSelectedValueIfMissing(gpCf, gpsn)
                }
            }
        }
        if (saveToDB) {
            // Saving runs in its own coroutine, so the caller carries on before the save finishes.
            viewModelScope.launch(mainDispatcher) {
                repository3.savePartnerPreferences(j)
            }
        }
    }

    private fun addSelectedValueIfMissing(parentFilter: RensaToOptionUI , parentSelection: String ) {
        // Names, not whole values, are compared; a null selection list stays null, because the add
        // on a null list has no effect.
        val selectedValues = parentFilter.selectedValues?.toMutableList()
        val isPresent = selectedValues?.map { it.name }?.contains(parentSelection) ?: false

        if (!isPresent) {
            selectedValues?.add(MPValue(parentSelection))
            parentFilter.selectedValues = selectedValues
        }
    }

    /**
     * Order matters: suggestions are applied first, then visibility is computed and hidden options
     * cleared, so the saved list reflects both.
     */
    private suspend fun loadSuggestionsAndSave(currentList: List<RensaToOptionUI>) {
        val suggestionParam = repository3.getSuggestions(false)
        suggestionParam?.let {
            SuggestionFilter.applyToOptions(currentList, it)
        }
        updateAllVisibility(currentList)
        repository3.savePartnerPreferences(currentList)
    }

    private fun updateAllVisibility(currentList: List<RensaToOptionUI>) {
        // Every option is visited as a parent, so visible children are re-checked when the loop
        // reaches them as parents in turn.
        currentList.forEach { cf ->
            updateChildVisibility(currentList, cf)
        }
    }

    private fun updateChildVisibility(currentList: List<RensaToOptionUI>, cf: RensaToOptionUI) {
        cf.childKeys?.let { keys ->
            if (keys.isNotEmpty()) {
                keys.forEach { currentKey ->
                    val childPref = currentList.find { nestedCf -> nestedCf.key == currentKey }
                    ZalvaraUtils.showLog("childPref", currentKey)
                    childPref?.let { subOption ->
                        val rule = RensaToRule.forOption(subOption)
                        ZalvaraUtils.showLog("VisibilityCheck", "${rule.matches(cf, subOption)} ${subOption.display_value}")
                        subOption.flags.isFieldVisible = rule.matches(cf, subOption)
                        // A hidden child loses its selections, and its own children are re-checked
                        // at once so that hidden descendants are cleared too.
                        if (!subOption.flags.isFieldVisible) {
                            subOption.selectedValues = emptyList()
                            updateChildVisibility(currentList, subOption)
                        }
                    }
                }
            }
        }
    }

    private fun setCountriesOnIncomeRange(currentList: List<RensaToOptionUI>,
                                          data: List<String>) {
        // With no income_range option in the list, the countries are dropped without error.
        currentList.find { it.key == "income_range" }
            ?.let { repository3.setCountries(it, data) }
    }
}
