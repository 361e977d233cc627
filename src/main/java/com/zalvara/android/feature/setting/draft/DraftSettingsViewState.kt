package com.zalvara.android.feature.setting.draft

/**
 * Sealed, so every state must be declared in this package.
 */
sealed class DraftSettingsViewState {
    // The states DraftListFragment renders (in no file: written from its when).
    data class DraftSettingsData(val draftViewTypes: List<DraftViewType>) : DraftSettingsViewState()

    object Loading : DraftSettingsViewState()
}
