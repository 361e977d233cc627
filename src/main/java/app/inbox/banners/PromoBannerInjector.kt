package app.inbox.banners

import cc.contract.di.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface PromoBannerInjector {
    fun shouldShowPromo(key: ProfileTypeConstants): Boolean
    fun addPromoItems(finalList: MutableList<ListItem?>): List<ListItem?>
}
