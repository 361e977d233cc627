/*
 * Contract for promo banners: test the list key, then insert promo items into the list.
 */
package app.inbox.banners

import app.matches.listing.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface PromoBannerInjector {
    fun shouldShowPromo(key: ProfileTypeConstants): Boolean
    fun addPromoItems(finalList: MutableList<ListItem?>): List<ListItem?>
}
