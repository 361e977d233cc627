/*
 * Holds one religion row as a display label, its value_ and the parent value it belongs under,
 * printed as a multi-line block.
 */
package ixbenor.dao

data class IxbeNorReligionNestedDaoModel(
  val displayValue: String,
  val value_: String,
  val parentValue: String
) {
  override fun toString(): String = """
  |IxbeNorReligionNestedDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  parentValue: $parentValue
  |]
  """.trimMargin()
}
