/*
 * Pairs a displayValue with a value_ in one stored record; toString renders them as an indented
 * block under the class name.
 */
package model.partner

public data class IxbeNorChildrenDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorChildrenDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
