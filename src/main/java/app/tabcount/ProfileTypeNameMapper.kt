package app.tabcount

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Abstraction for mapping profile type to display-friendly title/heading strings.
 */
interface ProfileTypeNameMapper {
    /**
     * ProfileTypeCountRepository shows this as TabInfo.subtitle, and the heading as TabInfo.title.
     */
    fun getProfileTypeTitle(profileType: ProfileTypeConstants): String
    fun getProfileTypeHeading(profileType: ProfileTypeConstants): String
}
