/*
 * Holds one phone-code row, with a multi-line toString.
 */
package app.lookup.dao

data class CountryPhoneCodeDaoModel(
    val id: Long,
    val code: Long,
    val country: String,
    val minLength: Long,
    val maxLength: Long,
) {
    /**
     * trimMargin strips the text up to each '|' and drops the blank first and last lines.
     */
    override fun toString(): String = """
  |CountryPhoneCodeDaoModel [
  |  id: $id
  |  code: $code
  |  country: $country
  |  minLength: $minLength
  |  maxLength: $maxLength
  |]
  """.trimMargin()
}
