/*
 * Holds one photo privacy option's display text and value, printed multi-line.
 */
package privacy.options

data class PrivacyOptionsPhotoModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |PrivacyOptionsPhotoDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
