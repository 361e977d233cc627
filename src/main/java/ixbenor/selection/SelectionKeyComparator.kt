/*
 * Orders items by their value's first index in the key list; absent values get -1 and come first.
 */
package ixbenor.selection

class SelectionKeyComparator(
  private val order: List<String>,
) : Comparator<MultipleSelectionItem> {
  override fun compare(
    a: MultipleSelectionItem,
    b: MultipleSelectionItem,
  ): Int {
    return compareValues(
      order.indexOf(a.value),
      order.indexOf(b.value),
    )
  }
}
