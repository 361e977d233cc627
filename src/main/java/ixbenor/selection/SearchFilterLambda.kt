/*
 * Applies a search query. A blank query resets the items, and any other query filters
 * case-insensitive matches among the parent-linked items; both paths refresh.
 */
package ixbenor.selection

private suspend fun IxbeNorSelectionViewModel.searchFilterLambda(query: String) {
  if (query.isBlank()) {
    // Clearing the flag stops both toggle functions from publishing an item index.
    isInitialLoadDone = false
    invokeUpdateItems(currentDataLoaded, isSelectionEmpty())
  } else {
    isInitialLoadDone = true
    val dependencyKeys =
      getAllItems().filter { item ->
        item.displayValue.contains(
          other = query,
          ignoreCase = true,
        ) && item.type is SelectionType2.ParentLinkedKind
      }
    invokeUpdateItems(currentDataLoaded, isSelectionEmpty())
    invokeFilterItems(dependencyKeys, query)
  }
  refreshItems()
}
