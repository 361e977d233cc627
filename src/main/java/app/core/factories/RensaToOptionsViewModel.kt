/*
 * Loads option entries from RensaToRepository and exposes them through one MediatorLiveData of
 * Resource values. Construction calls loadOptions, which posts loading and fetches on the IO
 * dispatcher. On a non-empty success it attaches the repository's observed options as a mediator
 * source, and each emission passes through publishOptions. Errors and empty results go to a
 * separate MutableLiveData that the mediator forwards.
 */
package app.core.factories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rensato.repository.RensaToRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.evvitix.helpers.arch.Status
import forgotpassword.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class RensaToOptionsViewModel(
    private val rensaToRepo: RensaToRepository
) : ViewModel() {

    private var supervisorJob = SupervisorJob()
    private var selectedFlow: CoroutineDispatcher = Dispatchers.IO
    private var eventFlow: CoroutineDispatcher = Dispatchers.Main
    private val resourceLiveData = lazy { MutableLiveData<Resource<List<RensaToRedesignOptionsUIData>>>() }
    private val eventChannel = lazy { SingleLiveEvent<Any>() }
    /**
     * The mediator is built on the first getOptionLiveData call, and buildMediator attaches the
     * resource source at that moment.
     */
    private val mediatorLiveData = lazy { buildMediator() }
    private var optionList = listOf<RensaToRedesignOptionsUIData>()
    private var moreFirst = false

    /**
     * This block comes after all property initialisers, so the lazies that loadOptions reads
     * already exist.
     */
    init {
        loadOptions()
    }

    private fun observeFilterState() {
        // eventFlow is Main because MediatorLiveData.addSource has to be called on the main
        // thread.
        viewModelScope.launch(eventFlow) {
            getOptionLiveData().addSource(getRepo().observeRedesignOptions()) {
                optionList = it
                publishOptions(it)
            }
        }
    }

    private fun buildMediator() =
        MediatorLiveData<Resource<List<RensaToRedesignOptionsUIData>>>().apply {
            addSource(getResourceLiveData()) {
                // This forwards the error Resources that loadOptions posts to resourceLiveData.
                postValue(it)
            }
        }

    private fun getResourceLiveData() = resourceLiveData.value

    private fun loadOptions() {
        getOptionLiveData().postValue(Resource.loading())
        viewModelScope.launch(selectedFlow) {
            val response = getRepo().fetchRedesignOptions()
            // ifEmpty maps an empty list to null, so an empty successful response takes the same
            // error path as a failure.
            val optionList = response.data?.ifEmpty { null }
            when (response.status) {
                Status.SUCCESS -> {
                    if (optionList != null)
                        observeFilterState()
                    else
                        getResourceLiveData().postValue(Resource.error(response.message, null))
                }

                else -> {
                    getResourceLiveData().postValue(Resource.error(response.message, null))
                }
            }
        }
    }

    private fun publishOptions(rensaToOptionList: List<RensaToRedesignOptionsUIData>) {
        if (moreFirst) {
            // find changes only the first entry titled More, and it mutates that element in place.
            rensaToOptionList.find { it.rensaToOptionTitle == "More" }
                ?.morePrefVisible = false
            getOptionLiveData().postValue(Resource.success(rensaToOptionList))
        } else {
            // Keep only the options up to and including "More"
            var updatedList = rensaToOptionList
            if (updatedList.isNotEmpty()) {
                // For example, with titles [A, More, B], indexOfFirst gives 1, so the index is 2
                // and the list becomes [A, More]. With no More the index is -1 + 1 = 0, and the
                // list is kept whole. When More is last, the index equals size and the list is
                // also kept whole.
                val moreOptionIndex =
                    (updatedList.indexOfFirst { it.rensaToOptionTitle == "More" } + 1)
                if (moreOptionIndex > 0 && moreOptionIndex < updatedList.size)
                    updatedList = updatedList.subList(0, moreOptionIndex)
            }

            getOptionLiveData().postValue(Resource.success(updatedList))
        }
    }

    fun getOptionLiveData() = mediatorLiveData.value
    fun getRepo() = rensaToRepo
}
