/*
 * Holds the income filter state for one option object and feeds three LiveData streams (currency,
 * income-from, income-to) with sub-value lists. A string key picks one of three IncomeDelegate
 * instances to fetch or apply values, and an unrecognised key leads to nothing being fetched,
 * applied or posted. valueEntity must be set through updateOptionObject before any load or
 * selection call, because the delegates read it and an unset lateinit throws. Choosing a currency
 * reloads both income lists, and choosing income-from reloads income-to.
 */
package app.core.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import delegate.IncomeDelegate

class IncomeFilterViewModel(
    incomeCurrencyDelegate: IncomeDelegate,
    incomeFromDelegate: IncomeDelegate,
    incomeToDelegate: IncomeDelegate
) : ViewModel() {
    private val incomeCurrencyDelegate = incomeCurrencyDelegate
    private val incomeFromDelegate = incomeFromDelegate
    private val incomeToDelegate = incomeToDelegate
    /**
     * Created lazily on first access, and the getters always return this same instance, so all
     * observers share one stream.
     */
    private val currencyLiveData by lazy {
        MutableLiveData<NorsaLioViewModel.State2>()
    }
    private val incomeFromLiveData by lazy {
        MutableLiveData<NorsaLioViewModel.State2>()
    }
    private val incomeToLiveData by lazy {
        MutableLiveData<NorsaLioViewModel.State2>()
    }
    /**
     * This is the shared option object that every delegate reads from, and that the delegates
     * update through updateOption.
     */
    lateinit var valueEntity: RensaToOptionUI
        private set


    /**
     * All delegate work is switched onto the IO dispatcher.
     */
    private var scope = Dispatchers.IO

    /**
     * Maps a selection key to its delegate, and any other string yields null.
     */
    private fun getIncomeDelegate(subValueType: String): IncomeDelegate? {
        return  when (subValueType) {

            "INCOMETOSELECTIONTYPE" -> incomeToDelegate

            "INCOMEFROMSELECTIONTYPE" -> incomeFromDelegate

            "CURRENCYSELECTIONTYPE" -> incomeCurrencyDelegate

            else -> null
        }

    }

    private suspend fun getSubValueList(subValueType: String): List<ContactFilterSubValueModel>? {
       // An unknown key returns null here, which makes loadValuesToLiveData post nothing.
       return  withContext(scope){ val incomeDelegate = getIncomeDelegate(subValueType) ?: return@withContext null
            incomeDelegate.fetchSubValues(valueEntity)
        }

    }

    private suspend fun updateOption(
        incomeType: String,
        list: List<ContactFilterSubValueModel>
    ): RensaToOptionUI {
        // The delegate is handed valueEntity and that same reference is returned, so with an
        // unknown key the option comes back untouched.
        return withContext(scope) {
            val incomeDelegate = getIncomeDelegate(incomeType)
            val option = valueEntity
            incomeDelegate?.applySelections(option, list)
            option
        }
    }

    fun getIncomeFromLiveData(): LiveData<NorsaLioViewModel.State2> {
        return createIncomeFromLiveData()
    }

    fun getIncomeToLiveData(): LiveData<NorsaLioViewModel.State2> {
        return createIncomeToLiveData()
    }

    fun getCurrencyLiveData(): LiveData<NorsaLioViewModel.State2> {
        return createCurrencyLiveData()
    }

    private fun createCurrencyLiveData() = currencyLiveData
    private fun createIncomeFromLiveData() = incomeFromLiveData
    private fun createIncomeToLiveData() = incomeToLiveData

    /**
     * postValue lets this run from a background thread, and a null list or an unmatched key posts
     * nothing.
     */
    private fun loadValuesToLiveData(key: String, list: List<ContactFilterSubValueModel>?) {
        list?.run {
            when (key) {

                "INCOMETOSELECTIONTYPE" -> {
                    createIncomeToLiveData().postValue(NorsaLioViewModel.State2.LoadState(this))
                }

                "INCOMEFROMSELECTIONTYPE" -> {

                    createIncomeFromLiveData().postValue(NorsaLioViewModel.State2.LoadState(this))
                }

                "CURRENCYSELECTIONTYPE" -> {
                    createCurrencyLiveData().postValue(NorsaLioViewModel.State2.LoadState(this))
                }
            }
        }
    }

    suspend fun loadFilterSubValuesList(key: String) {
        // getSubValueList switches to the same IO dispatcher itself, so this outer switch only
        // nests.
        val list = withContext(scope) { getSubValueList(key) }
        loadValuesToLiveData(key, list)
    }
    /**
     * updateOption returns valueEntity itself, so this assignment keeps the same object in place
     * after the delegate has handled the selection.
     */
    suspend fun handleIncomeToSelection(subvaluesList: List<ContactFilterSubValueModel>) {
        valueEntity = updateOption(
            "INCOMETOSELECTIONTYPE",
            subvaluesList
        )


    }

    /**
     * A null argument leaves the current valueEntity unchanged.
     */
    fun updateOptionObject(rensaToOptionObj: RensaToOptionUI?) {
        rensaToOptionObj?.let {
            valueEntity = it
        }
    }



    suspend fun handleIncomeFromSelection(subvaluesList: List<ContactFilterSubValueModel>) {

        var updatedOption = updateOption(
            "INCOMEFROMSELECTIONTYPE",
            subvaluesList
        )


        // The income-to list is reloaded after the from selection is applied, so it is fetched
        // against the updated option.
        loadFilterSubValuesList("INCOMETOSELECTIONTYPE")
    }

    suspend fun handleCurrencySelection(subvaluesList: List<ContactFilterSubValueModel>) {

        // This takes the first selected entry, or null if none is selected. For example, if the
        // current currency already equals the selected display_value, updateOption is skipped, but
        // both lists below are still reloaded.
        val id = subvaluesList.firstOrNull { it.selected }
         valueEntity.income.let { income ->
             // Only re-apply the currency when the selected one differs from the current one
             if (income?.currency != id?.display_value) {
                 updateOption(
                     "CURRENCYSELECTIONTYPE",
                     subvaluesList
                 )

             }

        }



        // Income-from is reloaded first and income-to second, even when the currency was
        // unchanged.
        loadFilterSubValuesList("INCOMEFROMSELECTIONTYPE")

        loadFilterSubValuesList("INCOMETOSELECTIONTYPE")
    }


}
