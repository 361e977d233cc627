package app.inbox.banners

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import cc.contract.di.ListItem

interface InboxBannerInjector {
    fun addItems(finalList: MutableList<ListItem?>): List<ListItem?>
    fun shouldShowFor(key: ProfileTypeConstants): Boolean
}
