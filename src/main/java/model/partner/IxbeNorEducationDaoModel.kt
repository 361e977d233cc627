/*
 * Holds a displayValue alongside its value_; toString prints the class name and both fields, one
 * per line.
 */
package model.partner

public data class IxbeNorEducationDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorEducationDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
