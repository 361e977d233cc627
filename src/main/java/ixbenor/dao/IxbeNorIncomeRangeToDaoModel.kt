/*
 * Holds one income-range-to row as a display label and its value_, printed as an indented
 * multi-line block.
 */
package ixbenor.dao

data class IxbeNorIncomeRangeToDaoModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |IxbeNorIncomeRangeToDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
