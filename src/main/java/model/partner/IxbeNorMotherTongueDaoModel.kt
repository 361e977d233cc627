/*
 * Holds displayValue, value_ and an optional category, and toString prints one field per line,
 * showing "null" when category is absent.
 */
package model.partner

data class IxbeNorMotherTongueDaoModel(
    val displayValue: String,
    val value_: String,
    val category:String?
) {
    override fun toString(): String = """
  |IxbeNorMotherTongueDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |]
  """.trimMargin()
}
