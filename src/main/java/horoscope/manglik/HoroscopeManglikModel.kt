/*
 * An immutable pair of a display label and a stored value, compared, hashed and printed field by
 * field.
 */
package horoscope.manglik

import kotlin.text.trimMargin

class HoroscopeManglikModel(
    val displayValue: String,
    val value_: String
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoroscopeManglikModel) return false
        if (displayValue != other.displayValue) return false
        if (value_ != other.value_) return false
        return true
    }
    /**
     * Combines the fields as displayValue hash times 31 plus value_ hash, so objects that equals
     * treats as the same always share a hash.
     */
    override fun hashCode(): Int =
        displayValue.hashCode() * 31 + value_.hashCode()
    /**
     * trimMargin strips everything up to each bar, so output starts at the header line with
     * two-space-indented fields.
     */
    override fun toString(): String = """
  |HoroscopeManglikDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()

}
