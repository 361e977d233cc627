/*
 * Immutable record of a displayValue and a value_ string; data-class equality compares both
 * fields, and toString lists them line by line.
 */
package model.partner

public data class IxbeNorDietDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorDietDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
