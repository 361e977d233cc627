/*
 * One row in a multiple-selection list; by default its type is a plain multiple-selection entry
 * with no parent value.
 */
package ixbenor.selection

data class MultipleSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionType2 = SelectionType2.MultipleSelection(),
    val subTextDisplayValue: String? = null,
)
