package adbanner

import app.matches.listing.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName

/** Puts the screen's ad banners among a list's rows (the active chats, for a single-commerce member). */
interface AdBannerInsertionHelper {
    fun insertAdBanners(items: List<ListItem>, screenName: ScreenName): List<ListItem>
}
