package profile.gating

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The profile view gating as the profile pager asks it (in no file: written from its one caller, the first commit's
 * ProfilePagerViewModel, which holds it as its velviRoUseCase): whether a list of this type is gated, and the list's ids
 * as far as the member may view them, closed by the gating page's entry ("VelviRoUsingIdVerificationBannerFragment").
 */
interface SettingsProvider {

    fun isGatingEnabled(profileType: ProfileTypeConstants): Boolean

    fun removeGatedProfiles(profileIds: List<String>, profileType: ProfileTypeConstants): List<String>
}
