/*
 * Holds one selectable income option: stored value, display label and whether it is selected.
 */
package ixbenor.selection

data class IncomeSelectionItemTypeData(
    val value: String,
    val displayValue: String,
    val selected: Boolean
)
