/*
 * Loads contact-filter options from a repository and exposes them as a loading, success or error
 * Resource in LiveData, plus one-shot screen events for subclasses to emit. The constructor calls
 * loadOptions, which posts loading, fetches on the IO dispatcher and, on a successful non-empty
 * fetch, subscribes to the repository's observable options. Each emission is stored in options and
 * posted through postSuccessOptions. Errors go to mediatorLiveData, which createOptionsLiveData
 * forwards into optionsLiveData. Once hideMoreOption sets selectionsFinished, later posts carry
 * the full list instead of one cut after the MORE entry.
 */
package app.contactfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rensato.repository.RensaToRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.arch.Status
import forgotpassword.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class RensaToOptionsViewModel constructor(
  private val repository: RensaToRepository
) : ViewModel() {

  /**
   * Stays false until hideMoreOption runs. It decides whether posted lists are truncated and which
   * source getSelectedOptions reads.
   */
  private var selectionsFinished: Boolean = false
  private var flagged: Boolean = false

  @get:JvmName("mediatorLiveDataHolder") // its getter would clash with getMediatorLiveData()
  private val mediatorLiveData by lazy { MutableLiveData<Resource<List<RensaToOptionUI>>>() }
  @get:JvmName("optionsLiveDataHolder") // its getter would clash with getOptionsLiveData()
  private val optionsLiveData by lazy { createOptionsLiveData() }
  @get:JvmName("screenStateLiveDataHolder") // its getter would clash with getScreenStateLiveData()
  private val screenStateLiveData by lazy { SingleLiveEvent<ScreenState>() }

  private var options: List<RensaToOptionUI> = emptyList()
  private var viewModelJob: Job = Job()
  protected val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  companion object {}

  sealed class ScreenState {

    object Back : ScreenState()
    object Close : ScreenState()
    object Refresh : ScreenState()
    object Retry : ScreenState()
    object Dismiss : ScreenState()
    data class ShowCFUpdateWarningDialog(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()
    data class ShowCFUpdateResponse(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()
    data class PPAChooseSuggestions(val rensaToOptionObj: RensaToOptionUI, val title: String) : ScreenState()
    data class PPACurrencySelection(
      val rensaToOptionObj: RensaToOptionUI,
      val title: String,
      val currencySelectionType: String
    ) : ScreenState()

    data class RensaToChooseSelections(val rensaToOptionObj: RensaToOptionUI) : ScreenState()
  }

  /**
   * Runs in the constructor, after the lazy delegates above are created. Subclass properties are
   * not yet initialized at this point.
   */
  init {
    loadOptions()
  }

  private fun observeRepositoryOptions() {
    // addSource on MediatorLiveData must be called on the main thread, so this uses mainDispatcher
    // and not the IO context of the caller.
    viewModelScope.launch(mainDispatcher) {
      val optionSource: LiveData<List<RensaToOptionUI>> = repository.observeOptions()

      optionsLiveData.addSource(optionSource) {
        setOptions(it)
        postSuccessOptions(it)
      }
    }
  }

  private fun createOptionsLiveData(): MediatorLiveData<Resource<List<RensaToOptionUI>>> {
    val mediatorLiveData = MediatorLiveData<Resource<List<RensaToOptionUI>>>()
    // The source is observed only while optionsLiveData has active observers. An error posted with
    // no observer attached is delivered once one attaches, because LiveData keeps its latest
    // value.
    mediatorLiveData.addSource(getMediatorLiveData()) { result: Resource<List<RensaToOptionUI>> ->
      mediatorLiveData.postValue(result)
    }
    return mediatorLiveData
  }

  abstract fun initialize()

  abstract fun onOptionClicked(rensaToOptionObj: RensaToOptionUI)

  abstract fun onOptionSelected(item: RensaToOptionUI)

  /**
   * This method propagates events from the [repository] through Observers for
   * the LiveData field [optionsLiveData] to upstream.
   */

  private fun loadOptions() {
    // The loading state is posted before the fetch starts, so observers see it first.
    optionsLiveData.postValue(Resource.loading())

    viewModelScope.launch(ioDispatcher) {
      val result: Resource<List<RensaToOptionUI>> = repository.fetchOptions()

      var optionList: List<RensaToOptionUI>? = result.data
      // An empty list counts as missing, so a SUCCESS with no options is reported as an error.
      if (optionList.isNullOrEmpty()) {
        optionList = null
      }

      when (result.status) {
        Status.SUCCESS -> {
          // The fetched list is not posted from here. Observers receive the data through
          // repository.observeOptions emissions.
          if (optionList != null) observeRepositoryOptions() // LiveData flow.
          else
            mediatorLiveData.postValue(
                Resource.error(result.message, null))
        }

        else -> mediatorLiveData.postValue(Resource.error(result.message, null))
      }
    }
  }

  /**
   * Posts the options as a success. Unless [selectionsFinished] is set, the list is
   * cut after the 'MORE' option.
   */

  private fun postSuccessOptions(rensaToOptionList: List<RensaToOptionUI>) {
    if (selectionsFinished) {
      optionsLiveData.postValue(Resource.success(rensaToOptionList))
    } else {
      if (rensaToOptionList.isNotEmpty()) {
        // Example: keys [A, MORE, B, C] give index 1, and 2 < 4, so [A, MORE] is posted. If MORE
        // is absent or already last, the list is posted unchanged.
        val indexOfMore = rensaToOptionList.indexOfFirst { it.key == "MORE" }
        if (indexOfMore >= 0 && (indexOfMore + 1) < rensaToOptionList.size) {
          val updatedOptionList = rensaToOptionList.subList(0, indexOfMore + 1)
          optionsLiveData.postValue(Resource.success(updatedOptionList))
          return
        }
      }
      optionsLiveData.postValue(Resource.success(rensaToOptionList))
    }
  }

  fun clearSelections() {
    viewModelScope.launch(ioDispatcher) {
      repository.reset()
    }
  }

  fun getIoDispatcher(): CoroutineDispatcher {
    return ioDispatcher
  }

  fun getSelectedOptions(): List<RensaToOptionUI>? {
    var optionList: List<RensaToOptionUI>? = null

    // Before selections are finished, this prefers the last repository emission. Afterwards it
    // reads the posted value, which then holds the untruncated list. It returns null if nothing
    // with data has been posted.
    when {
      selectionsFinished -> {
        optionList = getOptionsLiveData().value?.data
      }

      options.isNotEmpty() -> {
        optionList = options
      }

      else -> {
        optionList = getOptionsLiveData().value?.data
      }
    }
    return optionList
  }

  fun getOptionsLiveData(): MediatorLiveData<Resource<List<RensaToOptionUI>>> {
    return optionsLiveData
  }

  fun isFlagged(): Boolean {
    return flagged
  }

  private fun getMediatorLiveData(): MutableLiveData<Resource<List<RensaToOptionUI>>> {
    return mediatorLiveData
  }

  fun getRepository(): RensaToRepository {
    return repository
  }

  fun getScreenStateLiveData(): SingleLiveEvent<ScreenState> {
    return screenStateLiveData
  }

  protected fun getViewModelJob(): Job {
    return viewModelJob
  }

  fun setOptions(options: List<RensaToOptionUI>) {
    this.options = options
  }

  fun setFlagged(flagged: Boolean) {
    this.flagged = flagged
  }

  protected fun setViewModelJob(job: Job) {
    viewModelJob = job
  }

  /**
   * This hides MORE in place on the object in the currently posted list, then persists the change
   * on IO. Emissions after that are posted without truncation.
   */
  fun hideMoreOption() {
    selectionsFinished = true
    val optionList = getOptionsLiveData().value?.data

    optionList?.firstOrNull { it.key == "MORE" }?.also {
      it.flags.isFieldVisible = false
      viewModelScope.launch(ioDispatcher) { repository.updateOption(it) }
    }
  }

  /**
   * Appends to the selected values of the option in the posted list whose key matches. Repeats are
   * not filtered, and nothing is written to the repository or reposted. An unknown key or a
   * missing list leaves everything unchanged.
   */
  fun updateSelections(
    newSelections: List<String>,
    keyName: String
  ) {
    val optionList = getOptionsLiveData().value?.data
    val option = optionList?.firstOrNull { it.key == keyName }
    option?.apply {
      val values = selectedValues?.toMutableList() ?: mutableListOf() // Create a mutable copy of selectedValues
      newSelections.forEach { selection ->
        values.add(MPValue(selection))
      }
      selectedValues = values
    }
  }

  /**
   * postValue lets any thread call this. The event goes out through SingleLiveEvent.
   */
  fun postScreenState(screenState: ScreenState) {
    getScreenStateLiveData().postValue(screenState)
  }
}
