package app.banner.helper

import app.engagement.model.AdvertisementBannerContainer
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * This interface is responsible for inserting ad banners
 */
interface BannerInsertionHelper {
    /**
     * This will load the engagement items
     */
    suspend fun loadEngagementItems(): List<ListItem>

    /**
     * This will return true if user is eligible for ad banner
     */
    fun isEligible(): Boolean

    /**
     * this will return the screen name for the ad banner, if any
     */
    fun getAdBannerScreen(): ScreenNameForAdBanner?

    /**
     * This will return the engagement prompt container, if any
     */
    fun getEngagementPrompt(): AdvertisementBannerContainer?
}
