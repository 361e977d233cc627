/*
 * One selectable entry: a value, its display text, a selected flag, and optional subtext.
 */
package ixbenor.selection

data class SingleSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionItemType = SelectionItemType.Default,
    val subTextDisplayValue: String? = null
)
