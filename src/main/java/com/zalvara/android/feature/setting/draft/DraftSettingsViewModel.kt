package com.zalvara.android.feature.setting.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The drafts page's view model (in no file: written from DraftListFragment's calls) over the member's stored drafts
 * (IDraftSettings.Repo). The page lists the connect draft: a premium member's to edit, with its auto-send switch, a
 * free member's with the pre-written drafts to choose from.
 */
class DraftSettingsViewModel(private val repo: IDraftSettings.Repo) : ViewModel() {

    private val state = MutableStateFlow<DraftSettingsViewState>(DraftSettingsViewState.Loading)

    init {
        // The list follows the stored connect draft: it is built again whenever the draft changes (an edit's save).
        viewModelScope.launch { repo.getCannedMessage(PremiumMessagePreferenceWriter.Type.Connect).collect { load() } }
    }

    fun subscribeToState(): Flow<DraftSettingsViewState> = state

    /** On, the draft goes out with every connect without an edit step (EditBeforeConnect N). */
    fun setAsDefaultForEveryConnect(autoSend: Boolean) {
        viewModelScope.launch {
            repo.updateDraftSetting(if (autoSend) ConnectStatus.EditBeforeConnect.N else ConnectStatus.EditBeforeConnect.Y)
            load()
        }
    }

    /** A free member's choice among the pre-written drafts is kept as their connect draft. */
    fun setDefaultDraft(draftItem: DraftItem) {
        viewModelScope.launch { repo.setFree2FreeDefaultDraft(draftItem) }
    }

    private fun load() {
        viewModelScope.launch {
            val type = PremiumMessagePreferenceWriter.Type.Connect
            val draft = repo.getDraftForType(type).orEmpty()
            val rows = if (repo.isUserPremium())
                listOf(DraftView("", type, "", draft), AutoSendToggleDraftView("", type, "", draft, repo.draftSetting.editBeforeConnect))
            else listOf(SingleSelectFreeUserDraftView(draft, repo.getCannedMessage(type).first(), type))
            state.value = DraftSettingsViewState.DraftSettingsData(rows)
        }
    }
}
