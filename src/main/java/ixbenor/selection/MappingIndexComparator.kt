/*
 * Orders parent-mapped selections by where each value first appears in the view model's full item
 * list.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

class MappingIndexComparator(
  private val viewModel: IxbeNorSelectionViewModel,
) : Comparator<SelectionsWithParentMapping> {
  override fun compare(
    a: SelectionsWithParentMapping,
    b: SelectionsWithParentMapping,
  ): Int {
    // Values absent from that list get index -1 and sort first.
    return compareValues(
      viewModel.getAllItems().map { it.value }.indexOf(a.value),
      viewModel.getAllItems().map { it.value }.indexOf(b.value),
    )
  }
}
