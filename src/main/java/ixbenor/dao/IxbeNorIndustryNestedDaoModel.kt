/*
 * Holds one industry row as a display label, its value_ and the parent value it belongs under,
 * printed as a multi-line block.
 */
package ixbenor.dao

data class IxbeNorIndustryNestedDaoModel(
  val displayValue: String,
  val value_: String,
  val parentValue: String
) {
  override fun toString(): String = """
  |IxbeNorIndustryNestedDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  parentValue: $parentValue
  |]
  """.trimMargin()
}
