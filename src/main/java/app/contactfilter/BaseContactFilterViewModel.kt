package app.contactfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseContactFilterViewModel : ViewModel() {

    /**
     * Property for storing the option object for which the sub-values are being shown
     */
    var selectedOption: RensaToOptionUI? = null

    protected var subValues: List<ContactFilterSubValueModel> = emptyList()

    var filtering: Boolean = false
        private set
    protected val filterKeys = listOf(
        "diet",
        "manglik"
    )

    var dispatcher: CoroutineDispatcher = Dispatchers.IO
        private set

    var tag: String = "CONTACTFILTER"

    /**
     * Must stay declared above results: property initializers run in order, so results would
     * otherwise read this before it is set.
     */
    private val liveDataLazy = lazy { MutableLiveData<ContactFilterState>() }

    val results: LiveData<ContactFilterState> = createResultsLiveData()

    /**
     * Every call returns the same lazily created instance that backs results, so posting here
     * updates observers of results.
     */
    protected fun createResultsLiveData(): MutableLiveData<ContactFilterState> {
        return liveDataLazy.value
    }

    /**
     * Method called to load the sub-values in the global subValues object
     */
    abstract fun loadSubValues()

    /**
     * Method called to show the sub-values for a given option object.
     *
     * @param rensaToOptionObj: The option object against which the sub values are being shown
     * @param showAll: Whether all sub-values should be shown
     */
    abstract fun showSubValues(rensaToOptionObj: RensaToOptionUI, showAll: Boolean = true)

    /**
     * Method returning the sub-values list
     */
    abstract fun fetchSubValues(): List<ContactFilterSubValueModel>

    /**
     * Method called to fetch the selected option object
     */
    abstract suspend fun fetchSelectedOption(): RensaToOptionUI?

    /**
     * Method called to handle the select / deselect operations of sub-values for a given option object
     *
     * @param listIndex: index of the selection/de-selection in the sub-values list
     * @param keyName: The key value that has been selected/de-selected
     * @param isSelected: whether selected or de-selected
     */
    abstract fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean)

    /**
     * Operation used to filter the sub-value list for a given option against a string query
     *
     * @param searchKey: Query string to be searched against
     */
    fun filterSubValues(searchKey: CharSequence?) {
        // A null query with loaded sub-values reloads them and posts the full list; a null query
        // on an empty list does nothing.
        if (subValues.isNotEmpty() && searchKey == null) {
            loadSubValues()
            filtering = false
            createResultsLiveData().postValue(ContactFilterState.LoadState(subValues))
        } else if (searchKey != null) {
            // Nothing is filtered until some state has been posted and delivered; postValue
            // applies later, so this may still hold an earlier state.
            val sv = createResultsLiveData().value ?: return
            // A blank query shows the full list again as a FilterState, not a LoadState.
            if (searchKey.isBlank() && subValues.isNotEmpty()) {
                filtering = false
                createResultsLiveData().postValue(ContactFilterState.FilterState(subValues))
            } else {
                filtering = true
                val filteredList = subValues.filter {
                    // Case-insensitive substring match, so "veg" matches "Non-Veg".
                    it.display_value.contains(searchKey, ignoreCase = true)
                }
                createResultsLiveData().postValue(ContactFilterState.FilterState(filteredList))
            }
        }
    }

    /**
     * Each state passes its list to subValues2, so observers can read the list without checking
     * which state arrived.
     */
    sealed class ContactFilterState(var subValues2: List<ContactFilterSubValueModel>) {
        data class LoadState(val subValuesList: List<ContactFilterSubValueModel>) : ContactFilterState(subValuesList)
        data class FilterState(val filteredList: List<ContactFilterSubValueModel>) : ContactFilterState(filteredList)
        data class SaveSelections(val subValuesList: List<ContactFilterSubValueModel>, val keyObj: RensaToOptionUI) : ContactFilterState(subValuesList)
        data class ShowWarningState(val subValuesList: List<ContactFilterSubValueModel>, val listIndex: Int, val keyName: String, val isSelected: Boolean) : ContactFilterState(subValuesList)
        data class ShowNRIDialog(val subValuesList: List<ContactFilterSubValueModel>, val keyObj: RensaToOptionUI) : ContactFilterState(subValuesList)
        data class ShowEnglishRemovalConfirmation(val subValuesList: List<ContactFilterSubValueModel>, val keyObj: RensaToOptionUI) : ContactFilterState(subValuesList)
    }

}
