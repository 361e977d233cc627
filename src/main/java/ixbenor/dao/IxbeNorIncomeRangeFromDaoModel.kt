/*
 * Holds one income-range-from row as a display label and its value_, printed as an indented
 * multi-line block.
 */
package ixbenor.dao

data class IxbeNorIncomeRangeFromDaoModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |IxbeNorIncomeRangeFromDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
