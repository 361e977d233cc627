/*
 * Holds one industry row as a display label and its value_, printed as an indented multi-line
 * block.
 */
package ixbenor.dao

data class IxbeNorIndustryDaoModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |IxbeNorIndustryDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
