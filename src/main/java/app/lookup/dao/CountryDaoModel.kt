/*
 * Holds one country lookup row; toString prints each field on its own line.
 */
package app.lookup.dao

data class CountryDaoModel(
    val id: Long,
    val displayValue: String,
    val value_: String?,
    val category: String?,
) {
    override fun toString(): String = """
  |CountryDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |]
  """.trimMargin()
}
