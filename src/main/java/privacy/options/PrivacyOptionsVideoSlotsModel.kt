/*
 * Holds one video time-slot option: display text, value, and start and end times split into hour
 * and minute fields as Long.
 */
package privacy.options

data class PrivacyOptionsVideoSlotsModel(
  val displayValue: String,
  val value_: String,
  val fromHour: Long,
  val fromMin: Long,
  val toHour: Long,
  val toMin: Long
) {
  override fun toString(): String = """
  |PrivacyOptionsVideoSettingSlotsDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  fromHour: $fromHour
  |  fromMin: $fromMin
  |  toHour: $toHour
  |  toMin: $toMin
  |]
  """.trimMargin()
}
