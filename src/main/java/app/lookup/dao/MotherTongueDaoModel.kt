/*
 * Holds one mother-tongue lookup row; id and displayValue are required, while value_ and category
 * may be null.
 */
package app.lookup.dao

data class MotherTongueDaoModel(
    val id: Long,
    val displayValue: String,
    val value_: String?,
    val category: String?,
) {
    override fun toString(): String = """
  |MotherTongueDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |]
  """.trimMargin()
}
