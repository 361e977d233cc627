/*
 * Holds one selectable income entry with its raw and display values.
 */
package ixbenor.selection

data class IncomeSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionState
)
