/*
 * Drives the income filter screen by handing loading and applying to an IncomeDelegate, which
 * createDelegate picks from a field-type string. createDelegate must be called before
 * showSubValues or fetchSelectedOption. Otherwise the lateinit delegate throws on first access.
 * The list the delegate loads replaces subValues, is posted to observers and takes single-choice
 * selection by index. Applying the selection also goes through the delegate, which receives the
 * option and the current list.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import app.di.rensato.IncomeCurrencyMapper
import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import incomedelegates.CurrencySelectionDelegate
import incomedelegates.IncomeDelegate
import incomedelegates.IncomeFromSelectionDelegate
import incomedelegates.IncomeToSelectionDelegate

class IncomeOptionViewModel(private val rensaToSelectionsRepo: SubValueRepository, private val incomeRepo: IncomeCurrencyMapper) : BaseContactFilterViewModel() {

    /**
     * Stays uninitialized if createDelegate never runs or gets a field type it does not recognize.
     */
    lateinit var incomeDelegate: IncomeDelegate

    override fun showSubValues(rensaToOptionObj: RensaToOptionUI, showAll: Boolean) {
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            val subValues = incomeDelegate.loadSubValues(rensaToOptionObj)
            this@IncomeOptionViewModel.subValues = subValues
            createResultsLiveData().postValue(ContactFilterState.LoadState(this@IncomeOptionViewModel.subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? {
        // Runs on the view model's dispatcher, so the delegate's work stays off the caller's
        // context.
        return withContext(dispatcher) {
            // Returns null without touching the delegate when no option has been shown.
            selectedOption?.also {
                incomeDelegate.applySelection(it, subValues)
            }
        }
    }

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        this.selectSubValueAt(listIndex, keyName)
        createResultsLiveData().postValue(ContactFilterState.LoadState(subValues))
    }

    fun createDelegate(fieldType: String) {
        // An unrecognized field type leaves any earlier delegate in place.
        when (fieldType) {
            "INCOMETOSELECTIONTYPE" -> {
                incomeDelegate = IncomeToSelectionDelegate(rensaToSelectionsRepo)
            }
            "INCOMEFROMSELECTIONTYPE" -> {
                incomeDelegate = IncomeFromSelectionDelegate(rensaToSelectionsRepo)
            }
            "CURRENCYSELECTIONTYPE" -> {
                // Only the currency delegate gets the currency mapper as well as the repository.
                incomeDelegate = CurrencySelectionDelegate(rensaToSelectionsRepo, incomeRepo)
            }
        }
    }

    fun selectSubValueAt(listIndex: Int, keyName: String) {
        subValues.forEachIndexed { selectIndex, contactFilterSubValuesModel ->
            contactFilterSubValuesModel.selected = selectIndex == listIndex
        }
    }

    @Deprecated("")
    override fun loadSubValues() {
        /*NO-OP*/
    }

    override fun fetchSubValues(): List<ContactFilterSubValueModel> {
        // Always empty, because this view model reads selections through the delegate.
        return emptyList<ContactFilterSubValueModel>()
    }
}
