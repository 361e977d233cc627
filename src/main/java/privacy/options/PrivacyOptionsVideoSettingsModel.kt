/*
 * Holds one video setting option: display text, value, and nullable recommended and warning flags,
 * where null stays distinct from false.
 */
package privacy.options

data class PrivacyOptionsVideoSettingsModel(
  val displayValue: String,
  val value_: String,
  val isRecommended: Boolean?,
  val showWarning: Boolean?
) {
  override fun toString(): String = """
  |PrivacyOptionsVideoSettingSettingsDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  isRecommended: $isRecommended
  |  showWarning: $showWarning
  |]
  """.trimMargin()
}
