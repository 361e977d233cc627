/*
 * Intents the selection view can send: start with the preference being edited, the current
 * preference list and a from-search flag; refresh, confirm, dismiss, reset and clear; filter by
 * text; or change one item's selection.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class ViewIntent {
    data class Start(val loadedData: PpUiObject, val currentPartnerPreferencesList: List<PpUiObject>, val isFromSearch: Boolean) : ViewIntent()
    object Refresh : ViewIntent()
    object Confirm : ViewIntent()
    object Dismiss : ViewIntent()
    object Reset : ViewIntent()
    object Clear : ViewIntent()
    data class FilterItems(val filterText: String) : ViewIntent()
    data class SelectionChanged(val newSelectedValue: MultipleSelectionItem) : ViewIntent()
}
