/*
 * Holds one video day option's display text and value; toString prints each on its own line.
 */
package privacy.options

data class PrivacyOptionsVideoDaysModel(
  val displayValue: String,
  val value_: String
) {
  override fun toString(): String = """
  |PrivacyOptionsVideoSettingDaysDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |]
  """.trimMargin()
}
