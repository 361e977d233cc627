/*
 * Runs a picker for the sub-values of one filter option. First, showSubValues loads the values
 * from SubValueRepository, adds the placeholder entries, removes "Eggetarian" for diet, re-marks
 * values saved earlier and posts the list. After that, updateSelection toggles entries and keeps
 * the "Open to all" entry in step with them. fetchSelectedOption then writes the selections back
 * onto the option as MPValue objects. All methods share the base class state selectedOption,
 * subValues, filtering and tag, so showSubValues has to run before any selection call that indexes
 * subValues.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import app.rensato.repository.PartnerPreferencesRepository
import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import rensato.rules.MotherTongueCountryRules
import rensato.rules.OptionNormalizer

class RensaToSubValueFilter(
    private val norsaLioRepo: PartnerPreferencesRepository,
    private val rensaToSelectionsRepo: SubValueRepository,
    private val ppBaseMiscUsecase: OptionNormalizer,
    private val ppMothertongueEnglishUseCase: MotherTongueCountryRules
) : BaseContactFilterViewModel() {

    companion object {
    }

    /**
     * Keys of options that trigger the one-time selection warning on the partner preferences
     * screen; isWarningRequired checks them.
     */
    private val defaultFilterKeys = listOf("industry", "grewup_in", "relationship", "ethnicity", "residency_status")

    /**
     * "Open to all" is always inserted first. "All COUNTRIES" is appended only for country or
     * grewup_in when showAll is false, that is, for the shorter queried list.
     */
    fun addDefaultPlaceholders(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        showAll: Boolean
    ) {
        addOpenToAllOption(contactFilterSubValuesList)

        if ((rensaToOptionObj.key == "country" || rensaToOptionObj.key == "grewup_in") && !showAll)
            addAllCountriesPlaceholder(contactFilterSubValuesList)
    }

    private fun addAllCountriesPlaceholder(subValuesList: MutableList<ContactFilterSubValueModel>) {
        // Its contentType is PLACEHOLDEROPTION, not SELECTIONOPTION, so fetchSubValues never
        // counts it as a selection.
        subValuesList.add(ContactFilterSubValueModel("All COUNTRIES", "All COUNTRIES", false, contentType = "PLACEHOLDEROPTION"))
    }

    private fun addOpenToAllOption(subValuesList: MutableList<ContactFilterSubValueModel>) {
        subValuesList.add(0, ContactFilterSubValueModel("Open to all", "Open to all", true, false))
    }

    /**
     * For each saved value, marks every list entry whose display value or key value equals the
     * saved name, skipping PARENTOPTION headers. If the saved value has a parent, the entry's
     * subListParentKey must also equal that parent's name, so a name repeated under another parent
     * stays unselected. Going through selectSubValue also updates "Open to all".
     */
    fun syncSelectionsFromValues() {
        selectedOption?.let { option ->
            option.selectedValues?.forEach {
                subValues.forEachIndexed { index: Int, obj: ContactFilterSubValueModel ->
                    var valueIsWithinParentKey = true
                    if (it.parentMPValue != null)
                        valueIsWithinParentKey = obj.subListParentKey == it.parentMPValue!!.name

                    if ((obj.display_value == it.name || obj.keyValue == it.name) && obj.contentType != "PARENTOPTION" && valueIsWithinParentKey) {
                        selectSubValue(index, subValues[index].display_value)
                    }
                }
            }
        }
    }

    /**
     * Saving showWarning = true on the option makes isWarningRequired false afterwards, so the
     * warning appears once. The save runs on dispatcher.
     */
    private fun showSelectionWarning() = selectedOption?.let {
        it.flags.showWarning = true
        viewModelScope.launch(dispatcher) {
            norsaLioRepo.updateOption(it)
        }
    }

    // The warning is shown only once per option, and only on the partner preferences screen
    private fun isWarningRequired() = defaultFilterKeys.contains(selectedOption?.key) && tag == "PARTNERPREFERENCES" && selectedOption?.flags?.showWarning != true


    /**
     * showAll chooses between the full list (loadSubValues) and the queried list. The placeholders
     * are added before the sync so enableOpenToAllOption can find "Open to all".
     */
    override fun showSubValues(rensaToOptionObj: RensaToOptionUI, showAll: Boolean) {
        this.selectedOption = rensaToOptionObj

        viewModelScope.launch(dispatcher) {
            var mSubValuesListValues: MutableList<ContactFilterSubValueModel>
            mSubValuesListValues = if(!showAll) rensaToSelectionsRepo.querySubValues(rensaToOptionObj).toMutableList()
            else rensaToSelectionsRepo.loadSubValues(rensaToOptionObj).toMutableList()

            addDefaultPlaceholders(mSubValuesListValues, rensaToOptionObj, showAll)
            removeEggetarianForDiet(mSubValuesListValues)
            subValues = mSubValuesListValues
            syncSelectionsFromValues()
            resultsLiveData.postValue(ContactFilterState.LoadState(subValues))
        }
    }

    /**
     * Matches by keyValue and removes only the first "Eggetarian" entry.
     */
    private fun removeEggetarianForDiet(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>) {
        selectedOption?.let {
            if (it.key == "diet") {
                val titles = contactFilterSubValuesList.map { it.keyValue }
                val index = titles.indexOf("Eggetarian")
                if (index != -1) {
                    contactFilterSubValuesList.removeAt(index)
                }
            }
        }
    }

    /**
     * For caste, each value keeps its parent as an MPValue named by subListParentKey, or an empty
     * name if that is null, and syncSelectionsFromValues later matches on it. Other keys store
     * keyValue as both name and value. Keys in miscOptionKeys are then normalized. The result is
     * the same option object that was modified.
     */
    override suspend fun fetchSelectedOption(): RensaToOptionUI? = selectedOption?.let { option ->

        option.selectedValues = if (option.key == "caste") fetchSubValues().map {
            MPValue(
                name = it.keyValue,
                displayName = it.display_value,
                parentMPValue = MPValue(it.subListParentKey ?: "")
            )
        } else
            fetchSubValues().map { MPValue(name = it.keyValue, displayName = it.display_value, value = it.keyValue) }

        if (miscOptionKeys.contains(option.key)) ppBaseMiscUsecase.normalize(option)

        selectedOption
    }

    /**
     * When the warning applies and the tapped entry is not "Open to all", the tap is undone: the
     * entry is set unselected, the warning flag is saved, and ShowWarningState is posted with the
     * original arguments. Otherwise the selection changes, countries are synced and the list is
     * reposted.
     */
    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {

        if (isWarningRequired() && keyName != "Open to all") {
            if (filtering) subValues.firstOrNull { it.display_value == keyName }?.selected = false
            else subValues[listIndex].selected = false
            enableOpenToAllOption()

            showSelectionWarning()

            resultsLiveData.postValue(ContactFilterState.ShowWarningState(subValues, listIndex, keyName, isSelected))


        } else {

            if (isSelected) selectSubValue(listIndex, keyName)
            else deselectSubValue(listIndex, keyName)
            syncSelectedCountries()
            resultsLiveData.postValue(ContactFilterState.LoadState(subValues))

        }
    }

    /**
     * While filtering, listIndex refers to the filtered view, so the entry is found by display
     * name instead. Choosing "Open to all" resets the whole list through loadSubValues.
     */
    fun selectSubValue(listIndex: Int, keyName: String) {
        if (keyName != "Open to all") {
            if (filtering) {
                val foundItem = subValues.firstOrNull { it.display_value == keyName }
                foundItem?.selected = true
            } else {
                subValues[listIndex].selected = true
            }
            enableOpenToAllOption()
        } else loadSubValues()
    }

    /**
     * "Open to all" becomes tappable again, and it is cleared only when at least one real
     * selection exists.
     */
    private fun enableOpenToAllOption() {
        val index = subValues.indexOfFirst { it.display_value == "Open to all" }
        if (index != -1) {
            subValues[index].selectable = true

            if (fetchSubValues().isNotEmpty())
                subValues[index].selected = false
        }
    }

    /**
     * When the last real selection is removed, "Open to all" is selected again and locked.
     */
    fun deselectSubValue(listIndex: Int, keyName: String) {
        if (filtering) {
            val foundItem = subValues.firstOrNull { it.display_value == keyName }
            foundItem?.selected = false
        } else {
            subValues[listIndex].selected = false
        }
        if (fetchSubValues().isEmpty()) {
            disableOpenToAllOption()
        }
    }

    /**
     * Resets the list. For example, with entries "Open to all", "A" and "B", the result is that
     * "Open to all" is selected and not selectable, while "A" and "B" are unselected and
     * selectable.
     */
    override fun loadSubValues() {
        subValues.forEach {
            it.selected = it.keyValue == "Open to all"
            it.selectable = it.keyValue != "Open to all"
        }
    }

    /**
     * Only selected SELECTIONOPTION entries count, so placeholders and parent headers are never
     * returned.
     */
    override fun fetchSubValues(): List<ContactFilterSubValueModel> =
        subValues.filter { it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all" }

    private fun disableOpenToAllOption() {
        val index = subValues.indexOfFirst { it.display_value == "Open to all" }
        if (index != -1) {
            subValues[index].selectable = false
            subValues[index].selected = true
        }
    }

    /**
     * For country only, selectedValues is rebuilt from display values after every change, so the
     * option always reflects the current list.
     */
    private fun syncSelectedCountries() = selectedOption?.let { option ->
        if (option.key == "country") {
            val values = fetchSubValues()
            option.selectedValues = values.map { MPValue(it.display_value) }
        }
    }

    /**
     * If the option matches the country rule, ShowNriDialog is posted in place of SaveSelections.
     */
    fun dispatchAddResult(keyObj: RensaToOptionUI) {
        viewModelScope.launch(dispatcher) {
            if (ppMothertongueEnglishUseCase.matchesCountry(keyObj))
                resultsLiveData.postValue(ContactFilterState.ShowNriDialog(subValues, keyObj))
            else
                resultsLiveData.postValue(ContactFilterState.SaveSelections(subValues, keyObj))
        }
    }

    /**
     * If the option matches the mother tongue rule, a removal confirmation is posted in place of
     * SaveSelections.
     */
    fun dispatchRemoveResult(keyObj: RensaToOptionUI) {
        viewModelScope.launch(dispatcher) {
            if (ppMothertongueEnglishUseCase.matchesMotherTongue(keyObj))
                resultsLiveData.postValue(ContactFilterState.ShowEnglishRemovalConfirmation(subValues, keyObj))
            else
                resultsLiveData.postValue(ContactFilterState.SaveSelections(subValues, keyObj))
        }
    }

}
