/*
 * Describes one ad banner: its image, links, brand, target screen, type and campaign, plus
 * optional consent texts.
 */
package app.engagement.model

import com.zalvara.kmm.engagement.profile.data.repository.model.AdBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * The last three fields have defaults, so callers may leave them out.
 */
data class AdvertisementBannerContent(
    val image: String,
    val link: String,
    val brand: String,
    val screenName: ScreenNameForAdBanner,
    val type: AdBannerType,
    val campaign: String,
    val nativeLink: String = "",
    val consentTitle: String = "",
    val consentMessage: String = "",
) {
    /**
     * Prints all nine properties by name, in constructor order.
     */
    override fun toString(): String {
        return "AdvertisementBannerContent(image=$image, link=$link, brand=$brand, screenName=$screenName, type=$type, campaign=$campaign, nativeLink=$nativeLink, consentTitle=$consentTitle, consentMessage=$consentMessage)"
    }
}
