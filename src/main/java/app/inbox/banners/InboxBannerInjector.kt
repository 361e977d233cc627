/*
 * Contract for inbox banners: check the list key, then insert items into the mutable list.
 */
package app.inbox.banners

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

interface InboxBannerInjector {
    fun addItems(finalList: MutableList<ListItem?>): List<ListItem?>
    fun shouldShowFor(key: ProfileTypeConstants): Boolean
}
