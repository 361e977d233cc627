/*
 * Immutable displayValue and value_ pair stored through IxbeNorResidencyStatusDao; toString shows
 * both fields on separate lines.
 */
package model.partner

public data class IxbeNorResidencyStatusDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorResidencyStatusDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
