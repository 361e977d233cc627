/*
 * Pairs a displayValue with its value_ as non-null strings; the generated copy, equals and
 * hashCode cover both fields.
 */
package model.partner

public data class IxbeNorEthnicityDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorEthnicityDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
