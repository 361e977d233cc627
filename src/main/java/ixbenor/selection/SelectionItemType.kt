/*
 * Three payload-free item kinds; SingleSelectionItem uses Default unless given another.
 */
package ixbenor.selection

sealed class SelectionItemType {
    object Primary : SelectionItemType()
    object Secondary: SelectionItemType()
    object Default: SelectionItemType()
}
