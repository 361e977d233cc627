package app.location.nearme

import app.banners.DividerItem
import banners.EmptyPlaceholderItem
import banners.EmptyStateItem
import app.matches.listing.ListItem

/**
 * Adds a single marker item into a list, returning the list unchanged when the position cannot be
 * used.
 */
class ListDividerInserter {
    /**
     * Inserts [itemToBeAdded] into [displayableItems] at the given [dividerPosition].
     *
     * @param itemToBeAdded The item to be inserted.
     * @param displayableItems The original list of items.
     * @param dividerPosition The index where [itemToBeAdded] should be inserted.
     * @return A new list with [itemToBeAdded] inserted at [dividerPosition],
     *         or the original [displayableItems] if [dividerPosition] is invalid
     *         or [displayableItems] is empty.
     */
    private fun insertDividerAt(
        itemToBeAdded: ListItem,
        displayableItems: List<ListItem>,
        dividerPosition: Int
    ): List<ListItem> {
        // A position of -1 means none. The position must be below the size, so appending at the
        // end is refused: with 3 items, position 3 leaves the list as is, while position 1 makes
        // the item second.
        if (dividerPosition != -1 && displayableItems.isNotEmpty() && displayableItems.size > dividerPosition) {
            // Works on a copy, so the caller's list is never changed.
            val updatedList = displayableItems.toMutableList()
            updatedList.add(dividerPosition, itemToBeAdded)
            return updatedList
        } else {
            return displayableItems
        }
    }


    fun insertDivider(
        itemToBeAdded: ListItem,
        displayableItems: List<ListItem>,
        dividerPosition: Int
    ): List<ListItem> {
        var itemList = displayableItems
        when (itemToBeAdded) {
            is DividerItem -> {
                itemList = insertDividerAt(DividerItem, itemList, dividerPosition)
            }

            is EmptyStateItem -> {
                itemList = insertDividerAt(EmptyStateItem, itemList, dividerPosition)
            }

            is EmptyPlaceholderItem -> {
                // A placeholder is never put first; position 0 leaves the list unchanged.
                if (dividerPosition > 0) {
                    itemList =
                        insertDividerAt(EmptyPlaceholderItem, itemList, dividerPosition)
                }
            }
        }
        // Item types other than the three handled return the list unchanged.
        return itemList
    }
}
