/*
 * One displayValue and value_ record; toString uses trimMargin so the printed block drops its
 * source indentation.
 */
package model.partner

public data class IxbeNorPhotographDaoModel(
  public val displayValue: String,
  public val value_: String,
) {
  public override fun toString(): String = """
  |IxbeNorPhotographDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
