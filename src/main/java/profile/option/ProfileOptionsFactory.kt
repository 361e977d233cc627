/*
 * Builds a ProfileOptionsProvider from a profile, its listing type and two flags. isProfileDetail
 * defaults to false, so callers may omit it.
 */
package profile.option

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

object ProfileOptionsFactory {
    fun create(
        profile: Profile2,
        profileType: ProfileTypeConstants,
        isProfileDetail: Boolean = false,
        isPremiumiseReminderEnabled: Boolean
    ): ProfileOptionsProvider {
        return ProfileOptionsProvider(profile, profileType, isProfileDetail, isPremiumiseReminderEnabled)
    }
}
