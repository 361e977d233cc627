/*
 * Turns the repository's country phone codes into selectable options and filters them as the user
 * types. On creation it starts a refresh, maps every observed country to a Selection shown as
 * "country (+code)" with the code as its value, keeps the list in optionsState and copies each
 * change into UI state. Search and input-change actions cancel pending filters on the shared
 * searchJob and launch a new one; input changes wait 500 ms first, so within a quick burst only
 * the last value is filtered. onCleared cancels searchJob.
 */
package app.missingdetails.ui

import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.privacy.Selection
import countryphonecode.repository.CountryPhoneCodeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import viewmodel2.BaseViewModel

class MissingDetailsViewModel(
   private val dispatchers23: DispatcherProvider,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository
) : BaseViewModel<UIState,Default> (dispatchers23) {
    override fun createInitialState(): UIState {
        return UIState()
    }
    private val optionsState = MutableStateFlow<List<Selection>>(listOf())

    /**
     * Parent of every search coroutine; cancelChildren stops pending searches yet leaves this job
     * active so later actions can still launch under it.
     */
    private val searchJob = Job()
    init {
        viewModelScope.launch(dispatchers23.io) {
            countryPhoneCodeRepository.refreshCountryPhoneCodes()
        }
        viewModelScope.launch(dispatchers23.io) {
            countryPhoneCodeRepository.observeCountryPhoneCodes()
                .collect{ countries ->
                    optionsState.value = countries
                        .map { Selection("${it.country} (+${it.code})", "${it.code}") }
                }
        }
        // Every new option list replaces the UI state, including any filtered result currently on
        // screen.
        viewModelScope.launch(dispatchers23.default) {
            optionsState.collect { options ->
                setState(
                    UIState(options)
                )
            }
        }
    }
    val countryCodesFlow: StateFlow<List<Selection>>
        get() = optionsState.asStateFlow()

    private suspend fun searchCountries(query: String):List<Selection>{
        return withContext(dispatchers23.io) {
            // A query matching nothing, such as "zz", yields the full option list rather than an
            // empty one.
            optionsState.value.filter {
                it.displayValue.contains(query, ignoreCase = true)
            }.ifEmpty { optionsState.value }
        }
    }
    fun onAction(action: MissingDetailsAction) {
        when (action) {
            is MissingDetailsAction.Search -> {
                if (searchJob.isActive) searchJob.cancelChildren()
                action.query?.let { q ->
                    viewModelScope.launch(context = searchJob + dispatchers23.default) {
                        if (!isActive) return@launch
                        val res = searchCountries(q)
                        setState(UIState(res))
                    }
                }
            }

            is MissingDetailsAction.OnInputChange -> {
                if (searchJob.isActive) searchJob.cancelChildren()
                action.value?.let { q ->
                    viewModelScope.launch(context = searchJob + dispatchers23.default) {
                        if (!isActive) return@launch
                        delay(500L) // Add a delay for debounce
                        val res = searchCountries(q)
                        setState(UIState(res))
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Search coroutines take searchJob as their parent in place of the viewModelScope job, so
        // clearing the scope alone would not stop them.
        searchJob.cancel()
    }

}
