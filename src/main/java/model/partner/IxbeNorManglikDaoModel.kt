/*
 * Holds one displayValue and value_ pair, and toString prints each field on its own line.
 */
package model.partner

data class IxbeNorManglikDaoModel(
    val displayValue: String,
    val value_: String
) {
    override fun toString(): String = """
  |IxbeNorManglikDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
