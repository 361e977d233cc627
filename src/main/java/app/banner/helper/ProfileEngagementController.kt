package app.banner.helper

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * This interface is responsible to check different engagement with profiles.
 */
interface ProfileEngagementController {
    /**
     * This will return true if the blue tick tooltip should be shown for the given profile type
     */
    fun shouldShowBlueTickTooltip(profileTypeConstants: ProfileTypeConstants): Boolean

    /**
     * this will hide blue tick tooltip
     */
    fun hideBlueTickTooltip()
}
