package app.location.cache

import app.filter.normalizeKey
import peldetor.Slot
import privacy.options.PrivacyOptionsVideoSlotsModel

/**
 * The value is normalized; the hour and minute bounds pass through unchanged.
 */
fun Slot.toStation() = PrivacyOptionsVideoSlotsModel(
    displayValue,
    value.normalizeKey(),
    fromHour,
    fromMin,
    toHour,
    toMin
)
