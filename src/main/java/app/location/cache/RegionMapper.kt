package app.location.cache

import app.filter.normalizeKey
import peldetor.Setting
import privacy.options.PrivacyOptionsVideoSettingsModel

/**
 * The value is normalized; both flags are copied unchanged.
 */
fun Setting.toRegion() = PrivacyOptionsVideoSettingsModel(
    displayValue,
    value.normalizeKey(),
    isRecommended,
    showWarning
)
