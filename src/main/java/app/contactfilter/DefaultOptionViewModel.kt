/*
 * Loads the sub-values for one contact filter option from the repository, puts a catch-all radio
 * entry at the top, marks the entries that match the option's existing selections, and posts the
 * list through the results LiveData. Selection is single-choice: picking one index clears every
 * other entry. fetchSelectedOption turns the selected entries back into MPValue objects on
 * selectedOption and normalizes options whose key is in filterKeys. Both methods work on the
 * shared selectedOption and subValues, so showSubValues must run first for there to be anything to
 * collect.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import app.rensato.repository.SubValueRepository
import rensato.rules.OptionNormalizer

class DefaultOptionViewModel(private val rensaToSelectionsRepo: SubValueRepository, private val ppBaseMiscUsecase: OptionNormalizer) : BaseContactFilterViewModel() {

    override fun showSubValues(rensaToOptionObj: RensaToOptionUI, showAll: Boolean) {
        // Set before the coroutine starts, so that selectMatchingSubValues inside it reads this
        // option's earlier selections.
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            val subValues = mutableListOf<ContactFilterSubValueModel>()
            rensaToSelectionsRepo.loadSubValues(rensaToOptionObj).onEach {
                subValues.add(it)
            }

            populateSubValues(subValues, rensaToOptionObj, showAll)
            // The field must be assigned before selectMatchingSubValues, because that method
            // indexes into subValues rather than into the local list.
            this@DefaultOptionViewModel.subValues = subValues
            selectMatchingSubValues()
            createResultsLiveData().postValue(ContactFilterState.LoadState(this@DefaultOptionViewModel.subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? {
        selectedOption?.apply {
            val mpSelectedValues = mutableListOf<MPValue>()
            fetchSubValues().onEach {
                mpSelectedValues.add(MPValue(it.keyValue, it.display_value, id = it.keyValue))
            }
            selectedValues = mpSelectedValues

            // Only options whose key appears in filterKeys go through the normalizer; all other
            // options keep the raw MPValue list.
            if (filterKeys.contains(this.key)) {
                ppBaseMiscUsecase.normalize(this)
            }
        }
        return selectedOption
    }

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        this.selectSubValueAt(listIndex, keyName)
        createResultsLiveData().postValue(ContactFilterState.LoadState(subValues))
    }

    fun populateSubValues(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        showAll: Boolean
    ) {
        // Only the option's key is used here, to choose the default label.
        addDefaultValue(rensaToOptionObj.key, contactFilterSubValuesList)
    }

    // Prepends the catch-all entry as a preselected radio option
    private fun addDefaultValue(
        rensaToKey: String,
        subValuesList: MutableList<ContactFilterSubValueModel>
    ) {
        // Inserted at index 0, so every repository entry shifts down by one. The label goes into
        // both of the first two constructor arguments.
        subValuesList.add(
            0,
            ContactFilterSubValueModel(
                resolveDefaultLabel(rensaToKey),
                resolveDefaultLabel(rensaToKey),
                true,
                false,
                null,
                null,
                null,
                "RADIOOPTION"
            )
        )
    }

    private fun resolveDefaultLabel(displayValue: String): String {
        // For example, key "children" gives "Doesn't Matter", and any other key, such as
        // "religion", gives "Open to all".
        return if (displayValue == "children") "Doesn't Matter" else "Open to all"
    }

    /**
     * For each previously selected value, every entry is checked. An entry matches on
     * display_value or keyValue. A parent check applies only when the value has a parentMPValue.
     * Each match clears the other entries, so the last match wins: if matches fall at indices 2
     * and 5, only index 5 stays selected.
     */
    fun selectMatchingSubValues() {
        selectedOption?.selectedValues?.forEach { value ->
            repeat(subValues.size) { searchIndex ->
                val parentKeyCompare =
                    value.parentMPValue?.let { subValues[searchIndex].subListParentKey == it.name } ?: true
                val subValueCompare =
                    subValues[searchIndex].run { display_value == value.name || keyValue == value.name }
                if (subValueCompare && parentKeyCompare) {
                    selectSubValueAt(searchIndex, subValues[searchIndex].display_value)
                }
            }
        }
    }

    /**
     * Exactly the entry at listIndex ends up selected. An index out of range leaves nothing
     * selected.
     */
    fun selectSubValueAt(listIndex: Int, keyName: String) {
        subValues.forEachIndexed { selectIndex, contactFilterSubValuesModel ->
            contactFilterSubValuesModel.selected = selectIndex == listIndex
        }
    }

    @Deprecated("")
    override fun loadSubValues() {
        subValues.forEach {
            // Entries keyed "Open to all" become selected but not selectable, and all other
            // entries are deselected and selectable.
            it.selected = (it.keyValue == "Open to all")
            it.selectable = (it.keyValue != "Open to all")
        }
    }

    override fun fetchSubValues(): List<ContactFilterSubValueModel> {
        // Leaves out the catch-all entry by its display value.
        return subValues.filter { it.selected && it.display_value != "Open to all"}
    }
}
