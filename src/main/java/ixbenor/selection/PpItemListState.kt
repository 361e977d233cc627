/*
 * Either a list of SingleSelectionItem entries to show, or the payload-free Empty singleton.
 */
package ixbenor.selection

sealed class PpItemListState {
    data class UpdateUi(val loadedData: List<SingleSelectionItem>) : PpItemListState()
    object Empty : PpItemListState()
}
