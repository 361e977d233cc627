/*
 * Orders items by the first index of their value among the mappings' values, which are rebuilt on
 * each comparison; absent values get -1 and sort first.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

class SelectionValueComparator(
  private val order: List<SelectionsWithParentMapping>,
) : Comparator<MultipleSelectionItem> {
  override fun compare(
    a: MultipleSelectionItem,
    b: MultipleSelectionItem,
  ): Int {
    return compareValues(
      order.map { it.value }.indexOf(a.value),
      order.map { it.value }.indexOf(b.value),
    )
  }
}
