/*
 * Holds one religion row as a display label and its value_, printed as an indented multi-line
 * block.
 */
package ixbenor.dao

data class IxbeNorReligionDaoModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |IxbeNorReligionDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
