/*
 * Builds a list adapter delegate that shows a static premium-benefit banner row in the inbox
 * request cleanup list, with no data binding.
 */
package inbox.cleanup.ui

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupBannerType
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupContentType
import lanralix.InboxRequestCleanupUiObject

fun premiumBenefitDelegate(): AdapterDelegate<List<InboxRequestCleanupUiObject>> = adapterDelegateLayoutContainer<InboxRequestCleanupUiObject, InboxRequestCleanupUiObject>(
   layout = R.layout.layout_inbox_request_cleanup_premium_benefit_banner,
    on = { item, _, _ ->
        item.contentType == InboxRequestCleanupContentType.PROMO_BANNER &&
                item.bannerObject?.bannerType == InboxRequestCleanupBannerType.PREMIUM_BENEFIT_BANNER
    },
    block = {}
)
