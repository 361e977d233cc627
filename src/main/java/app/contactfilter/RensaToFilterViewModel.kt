/*
 * Builds a checklist of sub-values from the selected option's suggestions, puts a "Select All" row
 * first, re-applies any preselected values, and posts the list as a LoadState. Calls to
 * showSubValues store the option in the shared selectedOption and replace the shared subValues
 * list, so they must come before any selection update. Each updateSelection changes the selected
 * flags of subValues in place and posts the list again. Selecting a row also appends that
 * suggestion's parent value to parentValues, and the "Select All" row is kept checked only while
 * every suggestion is selected.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch

class RensaToFilterViewModel() : BaseContactFilterViewModel() {

    /**
     * Parent values of the selected suggestions; this is a list, so selecting the same key again
     * appends a duplicate, and deselecting removes nothing.
     */
    val parentValues = mutableListOf<MPValue>()

    override fun showSubValues(
        rensaToOptionObj: RensaToOptionUI,
        showAll: Boolean
    ) {
        this.selectedOption = rensaToOptionObj
        // subValues is replaced only inside this coroutine, so a selection update that runs before
        // it finishes still works on the earlier list.
        viewModelScope.launch(dispatcher) {
            val subValues = buildFilterSubValues()
            // Add Select All as the first item
            addSelectAllOption(subValues, rensaToOptionObj, true)
            this@RensaToFilterViewModel.subValues = subValues
            // Restoring runs after the assignment because selectSubValue indexes into the
            // subValues property, not into the local list.
            restoreSelectedSubValues()
            createResultsLiveData().postValue(ContactFilterState.LoadState(this@RensaToFilterViewModel.subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? {
        return selectedOption
    }

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        if (isSelected) selectSubValue(listIndex, keyName)
        else deselectSubValue(listIndex, keyName)
        createResultsLiveData().postValue(ContactFilterState.LoadState(subValues))
    }

    private fun selectAllSubValues() {
        subValues.forEach {
            it.selected = true
            // Every row is checked, including "Select All", but only real suggestions contribute a
            // parent.
            if (it.keyValue != "Select All") addParentOfKey(it.display_value)
        }
    }

    private fun addParentOfKey(key: String) {
        // Looks the suggestion up by name, so the first match wins; with no option or no match the
        // index is -1 and nothing is added.
        val keyIndex =
            selectedOption?.suggestions?.suggestions?.map { it.name }?.indexOf(key) ?: -1
        if (keyIndex != -1) {
            val parentValue = selectedOption?.suggestions?.suggestions?.get(keyIndex)
            parentValue?.parentMPValue?.let {
                parentValues.add(it)
            }
        }
    }

    private fun buildFilterSubValues(): MutableList<ContactFilterSubValueModel> {
        val contactFilterSubValuesList = mutableListOf<ContactFilterSubValueModel>()
        selectedOption?.suggestions?.suggestions?.forEachIndexed { index, value ->
            val subValues = ContactFilterSubValueModel(
                keyValue = index.toString(),
                display_value = value.name,
                selected = false,
                showSuggestion = true,
                contentType = "SELECTIONOPTION"
            )
            contactFilterSubValuesList.add(subValues)
        }
        return contactFilterSubValuesList
    }

    open fun addSelectAllOption(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        showAll: Boolean
    ) {
        val contactFilterSelectAllObj = ContactFilterSubValueModel(
            keyValue = "Select All",
            display_value = "Select All",
            selected = false,
            contentType = "SELECTIONOPTION"
        )
        contactFilterSubValuesList.add(0, contactFilterSelectAllObj)
    }

    open fun selectSubValue(listIndex: Int, keyName: String) {
        if (keyName == "Select All") {
            selectAllSubValues()
        } else {
            addParentOfKey(keyName)
            subValues[listIndex].selected = true
            val selectAllIndex =
                subValues.indexOfFirst { item -> item.display_value == "Select All" }
            if (selectAllIndex != -1) {
                // With 3 suggestions, checking the third selected row ticks "Select All" and
                // clears the option's showSuggestions flag; with 2 of 3 selected, "Select All" is
                // unticked.
                if (fetchSubValues().size == getSuggestionCount()) {
                    subValues[selectAllIndex].selected = true
                    selectedOption?.flags?.showSuggestions = false
                } else {
                    subValues[selectAllIndex].selected = false
                }
            }
        }
    }

    open fun deselectSubValue(listIndex: Int, keyName: String) {
        val selectAllIndex = subValues.indexOfFirst { item -> item.display_value == "Select All" }
        // Unchecking "Select All" clears every row; unchecking any other row also unticks "Select
        // All".
        if (listIndex == selectAllIndex) {
            loadSubValues()
        } else {
            subValues[listIndex].selected = false
            subValues[selectAllIndex].selected = false
        }
    }

    override fun loadSubValues() {
        // map is used only for its side effect of clearing each flag.
        subValues.map { it.selected = false }
    }

    override fun fetchSubValues(): List<ContactFilterSubValueModel> {
        // Returns only the checked real suggestions and leaves out the "Select All" row.
        return subValues.toList().filter { it.display_value != "Select All" && it.selected }
    }

    private fun getSuggestionCount(): Int? {
        // Falls back to 0 when there is no option or no suggestions, so the result is never null.
        return selectedOption?.suggestions?.suggestions?.size ?: 0
    }


    open fun restoreSelectedSubValues() {
        /* If the user already made a preselection, map the option's selected values
         * onto the sub values and select the matching ones */
        selectedOption?.selectedValues?.forEach { mpValue ->
            (0 until (subValues.size)).forEach {
                val optionItem = subValues[it]
                // When the stored value has a parent, the row's subListParentKey must equal that
                // parent's name; when it has no parent, the check passes.
                val paredValuesCheck = mpValue.parentMPValue?.let {
                    optionItem.subListParentKey == it.name
                } ?: true
                // Matching rows go through selectSubValue so that parentValues and the "Select
                // All" row are updated the same way as for a tap.
                if (optionItem.display_value == mpValue.name && optionItem.contentType != "PARENTOPTION" && paredValuesCheck) {
                    selectSubValue(it, optionItem.display_value)
                }
            }
        }
    }
    companion object

}
