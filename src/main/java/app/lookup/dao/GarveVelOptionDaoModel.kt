/*
 * Holds one GarveVelOption lookup row: id, display text, nullable value_ and category, printed
 * field by field by toString.
 */
package app.lookup.dao

data class GarveVelOptionDaoModel(
    val id: Long,
    val displayValue: String,
    val value_: String?,
    val category: String?,
) {
    override fun toString(): String = """
  |GarveVelOptionDaoModel [
  |  id: $id
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |]
  """.trimMargin()
}
