/*
 * Orders strings by their first position among the view model's item values; absent strings get -1
 * and sort first.
 */
package ixbenor.selection

class NameIndexComparator(
  private val viewModel: IxbeNorSelectionViewModel,
) : Comparator<String> {
  override fun compare(
    a: String,
    b: String,
  ): Int {
    return compareValues(
      viewModel.getAllItems().map { it.value }.indexOf(a),
      viewModel.getAllItems().map { it.value }.indexOf(b),
    )
  }
}
