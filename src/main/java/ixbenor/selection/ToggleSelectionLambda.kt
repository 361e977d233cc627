/*
 * Follows the same toggle flow as the mapping variant but for plain string selections and without
 * the parent update. Duplicates in the loaded selections are dropped before the toggle.
 */
package ixbenor.selection

import app.filter.FilterOptions
import app.filter.isOriginAttribute

private suspend fun IxbeNorSelectionViewModel.toggleSelectionLambda(
  it: String,
  selections: MutableList<String>,
  pendingSelections: MutableList<String>,
  selectedItem: MultipleSelectionItem,
) {
  if (it != FilterOptions.openToAll) {
    val loadedSelections = currentDataLoaded.selections?.toMutableList() ?: mutableListOf()
    selections.clear()
    selections.addAll(loadedSelections.distinct())
    val isSelected = selections.contains(it)
    if (isSelected) {
      selections.remove(it)
      pendingSelections.addAll(selections)
    } else {
      // A newly added value leads the pending list, while the saved list is re-sorted by item
      // order.
      pendingSelections.addAll(listOf(it) + selections)
      selections.add(it)
      selections.sortWith(NameIndexComparator(this))
    }
  }
  tempLoadedProfile =
    if (isOriginAttribute(currentDataLoaded)) {
      currentDataLoaded.copy(selections = pendingSelections)
    } else {
      currentDataLoaded.copy(selections = selections)
    }

  invokeUpdateItems(currentDataLoaded, pendingSelections.isEmpty())

  if (isInitialLoadDone) {
    // The index is -1 when the item is no longer listed.
    val index =
      getAllItems().indexOfFirst { item -> item.value == selectedItem.value }
    invokePublishItems(index)
  }
}
