/*
 * Stores one displayValue and value_ pair; both are non-null Strings, and two instances are equal
 * only when both fields match.
 */
package model.partner

public data class IxbeNorEducationAreaDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorEducationAreaDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
