/*
 * Converts a Setting into a record that keeps displayValue, the joined value, isRecommended and
 * showWarning.
 */
package app.location.cache

import app.filter.joinWith
import peldetor.Setting
import privacy.options.PrivacyOptionsVideoSettingsModel

fun Setting.toRegion() = PrivacyOptionsVideoSettingsModel(
    displayValue,
    value.joinWith(),
    isRecommended,
    showWarning
)
