/*
 * Orders strings by first index in the list; absent strings get -1 and sort first.
 */
package ixbenor.selection

class StringIndexComparator(
  private val order: List<String>,
) : Comparator<String> {
  override fun compare(
    a: String,
    b: String,
  ): Int {
    return compareValues(
      order.indexOf(a),
      order.indexOf(b),
    )
  }
}
