/*
 * Row kinds in the selection list: a selectable entry with optional parent values, unselected,
 * text only, a placeholder listing the chosen items, and a no-match result for a filter text.
 */
package ixbenor.selection

sealed class SelectionType2 {
    data class MultipleSelection(
        val parentValue: String? = null,
        private val grandParentValue: String? = null,
    ) : SelectionType2()

    object Unselected : SelectionType2()
    object TextOnly : SelectionType2()
    data class SelectedPreferencePlaceholder(val selectedLists: List<MultipleSelectionItem>) :
        SelectionType2()

    data class FilterEmpty(val filterText: String, val hasOtherOption: Boolean) : SelectionType2()
}
