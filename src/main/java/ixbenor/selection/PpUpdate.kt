/*
 * UI update: either nothing, or the full item list with the index that changed.
 */
package ixbenor.selection

sealed class PpUpdate {
    object Empty : PpUpdate()
    data class UpdateUi(
        val loadedData: List<MultipleSelectionItem>,
        val updatedPosition: Int,
    ) : PpUpdate()
}
