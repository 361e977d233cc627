/*
 * Result of SettingsUpdater.update holding the possibly null updated VideoSettings, compared and
 * hashed by that value.
 */
package chat.meet.settings

import com.zalvara.android.feature.chat.meet.model.VideoSettings

class SettingsResponse(val updatedSettings: VideoSettings?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsResponse) return false

        if (updatedSettings != other.updatedSettings) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0 through the nullable hashCode extension.
        return updatedSettings.hashCode()
    }

    override fun toString(): String {
        return "ResponseDTO(updatedSettings=$updatedSettings)"
    }


}
