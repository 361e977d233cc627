package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.SingleSelectionItem

interface DietSelectionFormatter {
    /**
     * Builds single-selection items from the loaded object, given whether open to all is selected.
     */
    suspend fun buildOpenToAllItems(dataLoaded: PpUiObject, isOpenToAllSelected: Boolean): List<SingleSelectionItem>

    /** Summarize a list of selection items into text + raw selections. */
    fun summarizeSelections(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>>

    /**
     * Joins the diet selection values into one display string.
     */
    fun formatDiet(dietSelections: List<String>): String
}
