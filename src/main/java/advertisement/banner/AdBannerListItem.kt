/*
 * Declares the list-item type for advertisement banners as ListItem values; AddBanner holds one
 * banner's image, links, screen name, type, campaign, and the title and message for redirection
 * approval.
 */
package advertisement.banner

import app.matches.listing.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type

sealed class AdBannerListItem: ListItem {
    data class AddBanner(
        val image: String,
        val thirdParty: String,
        val link: String,
        val screenName: ScreenName,
        val type: Type,
        val campaign: String,
        val nativeLink: String,
        val redirectionApprovalTitle: String,
        val redirectionApprovalMessage: String,
    ): AdBannerListItem()
}
