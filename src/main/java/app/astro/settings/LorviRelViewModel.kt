/*
 * Maps screen actions to repository calls and one-shot effects. A load or a save raises the
 * loading flag, calls the repository on the IO dispatcher, reports the outcome as an effect and
 * then lowers the flag. Navigation actions only send an effect. State updates, the member-data
 * effect and the load-error effect are each launched in their own coroutine on the default
 * dispatcher, so they are posted rather than applied before the caller continues.
 */
package app.astro.settings

import app.astro.settings2.AstroMemberResponse
import app.astro2.AstroPrivacyRepository
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.network.resource.Success
import kotlinx.coroutines.launch

class LorviRelViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    val lorviRelRepository: AstroPrivacyRepository
) : StateViewModel<LorviRelState, LorviRelEffect, LorviRelAction>(
    initialState = LorviRelState.Loading(isLoading = true),
    dispatchers = appCoroutineDispatchers
) {

    /**
     * Load and refresh share one path, and RetryLoad re-enters it through LoadSettings, so all
     * three behave the same.
     */
    override fun handleAction(action: LorviRelAction) {
        when (action) {
            LorviRelAction.LoadSettings,
            LorviRelAction.RefreshSettings -> {
                emitLoadingState(isLoading = true)
                viewModelScope.launch(dispatchers.io) {
                    // A Success whose data is null sends neither member data nor an error; only
                    // the loading flag is cleared. Any result that is not Success sends
                    // ShowLoadError.
                    when (val result = lorviRelRepository.fetchAstroDetails()) {
                        is Success -> result.data?.let { emitMemberData(it) }
                        else -> emitLoadError()
                    }
                    // Runs after the fetch returns, whichever branch was taken.
                    emitLoadingState(isLoading = false)
                }
            }
            LorviRelAction.RetryLoad -> handleAction(LorviRelAction.LoadSettings)
            is LorviRelAction.UpdateAstroPrivacySetting -> {
                emitLoadingState(isLoading = true)
                viewModelScope.launch(dispatchers.io) {
                    // Any result that is not Success is reported through the save-error effect.
                    when (lorviRelRepository.updatePrivacySetting(action.privacyType)) {
                        is Success -> sendEffect(LorviRelEffect.ShowPrivacySaved)
                        else -> sendEffect(LorviRelEffect.ShowSaveError)
                    }
                    emitLoadingState(isLoading = false)
                }
            }
            LorviRelAction.OpenPrivacySettings -> sendEffect(LorviRelEffect.OpenPrivacyPage)
            // Closing the privacy screen sends OpenHelp.
            LorviRelAction.ClosePrivacy -> sendEffect(LorviRelEffect.OpenHelp)
            // Accepted and ignored so that the when still covers every action.
            LorviRelAction.NoOpAction -> Unit
        }
    }

    /**
     * Each call launches a separate coroutine, so two quick calls are not guaranteed to be applied
     * in the order they were made.
     */
    private fun emitLoadingState(isLoading: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            setState(LorviRelState.Loading(isLoading = isLoading))
        }
    }

    private fun emitMemberData(response: AstroMemberResponse) {
        viewModelScope.launch(dispatchers.default) {
            sendEffect(LorviRelEffect.UpdataAstroMemberData(response))
        }
    }

    private fun emitLoadError() {
        viewModelScope.launch(dispatchers.default) {
            sendEffect(LorviRelEffect.ShowLoadError)
        }
    }

}
