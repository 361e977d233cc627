/*
 * Carries the displayValue and value_ strings of one record; toString trims the margin so each
 * field starts on its own line.
 */
package model.partner

public data class IxbeNorDisabilityDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorDisabilityDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
