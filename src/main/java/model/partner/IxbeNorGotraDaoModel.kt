/*
 * Holds one displayValue and value_ pair, and toString prints each field on its own line.
 */
package model.partner

data class IxbeNorGotraDaoModel(
    val displayValue: String,
    val value_: String
) {
    override fun toString(): String = """
  |IxbeNorGotraDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
