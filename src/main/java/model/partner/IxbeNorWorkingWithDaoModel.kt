/*
 * Carries a displayValue and its value_ for one record; data-class equality and hashing use both
 * fields.
 */
package model.partner

public data class IxbeNorWorkingWithDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorWorkingWithDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
