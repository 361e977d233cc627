/*
 * Holds one religion lookup row; toString lists id, displayValue, value_ and category on separate
 * lines.
 */
package app.lookup.dao

data class ReligionDaoModel(
    val id: Long,
    val displayValue: String,
    val value_: String?,
    val category: String?,
) {
    override fun toString(): String = """
  |ReligionDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |]
  """.trimMargin()
}
