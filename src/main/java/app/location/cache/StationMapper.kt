/*
 * Converts a Slot into a record with its display value, its joined value, and its from and to
 * hours and minutes.
 */
package app.location.cache

import app.filter.joinWith
import peldetor.Slot
import privacy.options.PrivacyOptionsVideoSlotsModel

fun Slot.toStation() = PrivacyOptionsVideoSlotsModel(
    displayValue,
    value.joinWith(),
    fromHour,
    fromMin,
    toHour,
    toMin
)
