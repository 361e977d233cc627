/*
 * Sealed selection inputs: Start with data and whether it came from search, a newly chosen item,
 * or payload-free Opened and Closed markers.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpSelectionEvent {
    data class Start(val loadedData: PpUiObject, val isFromSearch: Boolean) : PpSelectionEvent()
    data class SelectionChanged(val newSelectedValue: SingleSelectionItem) : PpSelectionEvent()
    object Opened : PpSelectionEvent()
    object Closed : PpSelectionEvent()
}
