/*
 * Gives subclasses a base view model that holds the partner-preferences repository and creates
 * LiveData holders for a State and a Boolean. Subclasses reach the state holder through
 * getStateLiveData, and State.LoadState pairs an option list with a selected subset.
 */
package app.core.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rensato.repository.PartnerPreferencesRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class NorsaLioViewModel(
    private val norsaLioRepo: PartnerPreferencesRepository
) : ViewModel() {

    private val singleSelectKeys = listOf("manglik")
    private val multiSelectKeys =
        listOf("industry", "grewup_in", "ethnicity", "residency_status", "relationship")
    private var selectionFlow: CoroutineDispatcher = Dispatchers.IO

    /**
     * This must stay above stateData: getStateLiveData reads this Lazy, so the property has to be
     * initialised before stateData calls it.
     */
    private val stateLiveData = lazy { MutableLiveData<State>() }
    /**
     * Reading .value here forces the lazy, so the MutableLiveData is created during construction
     * rather than on first use.
     */
    private val stateData: LiveData<State> = getStateLiveData()
    private val boolLiveData = lazy { MutableLiveData<Boolean>() }
    private val boolData: LiveData<Boolean> = getBoolLiveData()

    private fun getBoolLiveData() = boolLiveData.value
    protected fun getStateLiveData() = stateLiveData.value

    private var subValues = listOf<ContactFilterSubValueModel>()

    /**
     * subValues is a var, so it can be reassigned after a state is built; LoadState supplies its
     * initial value.
     */
    sealed class State(var subValues: List<ContactFilterSubValueModel>) {
        // selectedList defaults to an empty ArrayList, so a LoadState built with one argument has
        // no selection.
        data class LoadState(
            private val subValuesList: List<ContactFilterSubValueModel>,
            val selectedList: List<ContactFilterSubValueModel> = ArrayList()
        ) : State(subValuesList)
    }

    companion object
}
