/*
 * Loading state: nothing loaded yet, or the list of income items to show.
 */
package ixbenor.selection

sealed class LoadState {
    object Initial : LoadState()
    data class UpdateUi(val loadedData: List<IncomeSelectionItem>) : LoadState()
}
