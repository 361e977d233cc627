/*
 * Callback reporting whether a privacy choice was saved and which option was selected.
 */
package app.settings.privacy

import com.zalvara.android.feature.astro_settings_v2.utils.LorviRelUtils.PrivacyOptions

interface PrivacySaveCallback {
    fun onPrivacySaved(savedSuccessfully: Boolean, selectedPrivacyOption: PrivacyOptions)
}
