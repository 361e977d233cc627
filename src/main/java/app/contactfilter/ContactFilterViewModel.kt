/*
 * Submits the selected contact filter options to the repository on start and turns the result into
 * a screen state, and sends option edits back through the repository. initialize reads the
 * selected options, posts them as loading, submits them with the flag, posts a warning, response
 * or dismiss state, and then posts the same options as success. A click works on copies of the
 * current list, passes cleared or filtered selections down to child options, and for the "country"
 * key also updates the countries of the "income_range" option. onOptionSelected debounces updates
 * by cancelling the previous job.
 */
package app.contactfilter

import androidx.lifecycle.viewModelScope
import app.rensato.repository.ContactFilterRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactFilterViewModel(private val contactFilterRepo: ContactFilterRepository) : RensaToOptionsViewModel(contactFilterRepo) {

    override fun initialize() {
        viewModelScope.launch(mainDispatcher) {
            // When getSelectedOptions returns null, nothing is posted and no request is made.
            val localOptions = getSelectedOptions() ?: return@launch
            getOptionsLiveData().postValue(Resource.loading(localOptions))
            val response = contactFilterRepo.submitOptions(localOptions, isFlagged())
            when (response.status) {
                Status.SUCCESS -> {
                    val updateResponse = response.data?.data
                    if (updateResponse != null) {
                        // A false cfflag shows the warning dialog with the response; true shows
                        // the response itself.
                        if (!updateResponse.cfflag) {
                            postScreenState(ScreenState.ShowCFUpdateWarningDialog(updateResponse))
                        } else {
                            postScreenState(ScreenState.ShowCFUpdateResponse(updateResponse))
                        }
                    } else {
                        postScreenState(ScreenState.Dismiss)
                    }
                }

                else -> {
                    postScreenState(ScreenState.Dismiss)
                }
            }
            // This runs after every status, including Dismiss, so the loading state always ends as
            // success with the same options.
            getOptionsLiveData().postValue(Resource.success(localOptions))
        }
    }

    override fun onOptionClicked(rensaToOptionObj: RensaToOptionUI) {
        viewModelScope.launch(mainDispatcher) {
            // Works on copies so that changes to child options do not touch the objects held by
            // getOptionsLiveData().
            val currentOptions = getOptionsLiveData().value?.data?.map { it.copy() } ?: emptyList()
            val localOptionObj = rensaToOptionObj.copy()
            
            updateChildOptions(localOptionObj, currentOptions)
            
            // Sync Income Range if Country changed
            if (rensaToOptionObj.key == "country") {
                val countryNames = localOptionObj.selectedValues?.map { it.name } ?: emptyList()
                syncIncomeRangeCountries(currentOptions, countryNames)
                
                // The changed income_range option is sent before the clicked option is sent at the
                // end of the coroutine.
                currentOptions.find { it.key == "income_range" }?.let {
                    contactFilterRepo.updateOption(it)
                }
            }
            
            contactFilterRepo.updateOption(localOptionObj)
        }
        // This is posted straight after launch returns, without waiting for the launched
        // coroutine's updates.
        postScreenState(ScreenState.Retry)
    }

    override fun onOptionSelected(item: RensaToOptionUI) {
        // Cancelling the earlier job before the 200 ms delay means only the last of several quick
        // selections is saved; selections at 0 ms and 150 ms send only the second one, at about
        // 350 ms.
        getViewModelJob().cancel()
        setViewModelJob(viewModelScope.launch(mainDispatcher) {
            delay(200)
            getRepository().updateOption(item)
        })
    }

    suspend fun updateChildOptions(
        currentCF: RensaToOptionUI,
        currentList: List<RensaToOptionUI>
    ) {
        val selectedParents = currentCF.selectedValues ?: emptyList()
        currentCF.childDataKeys?.forEach { key: String ->
            currentList.find { it.key == key }?.copy()?.let { childFilter ->
                viewModelScope.launch(mainDispatcher) {
                    // An empty parent selection clears every selection in the child.
                    if (selectedParents.isEmpty()) {
                        childFilter.selectedValues = emptyList()
                    } else {
                        refreshChildSelection(currentCF, childFilter)
                    }
                    contactFilterRepo.updateOption(childFilter)

                    // Recursion passes the same currentList, so deeper children are also looked up
                    // in the list copied at the click.
                    if (childFilter.childKeys.isNullOrEmpty().not()) {
                        updateChildOptions(childFilter, currentList)
                    }
                }
            }
        }
    }

    private suspend fun refreshChildSelection(
        currentCF: RensaToOptionUI,
        childFilter: RensaToOptionUI
    ) {
        val list = getRepository().loadSubValues(currentCF)
        val newSelection = list.flatMap { subValue ->
            childFilter.selectedValues?.filter {
                // A child value is kept only if its name equals a sub-value's display_value and it
                // either has no parentMPValue or that parent's name equals the sub-value's
                // subListParentKey. Because of flatMap, a value that matches two sub-values is
                // kept twice.
                it.name == subValue.display_value && (it.parentMPValue == null || subValue.subListParentKey == it.parentMPValue?.name)
            } ?: emptyList()
        }
        childFilter.selectedValues = ArrayList(newSelection)
    }

    private fun syncIncomeRangeCountries(currentList: List<RensaToOptionUI>, selectedCountries: List<String>) {
        currentList.find { it.key == "income_range" }?.let {
            contactFilterRepo.setCountries(it, selectedCountries)
        }
    }
}
