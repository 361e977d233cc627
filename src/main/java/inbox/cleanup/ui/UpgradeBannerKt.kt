/*
 * Builds a list adapter delegate for the inbox request cleanup upgrade banner, wiring its clicks
 * and its label for each bound item.
 */
package inbox.cleanup.ui

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupBannerType
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupContentType
import app.databinding.InboxRequestCleanupUpgradeBannerBinding
import lanralix.InboxRequestCleanupUiObject

fun upgradeBannerDelegate(onBannerClicked: () -> Unit): AdapterDelegate<List<InboxRequestCleanupUiObject>> = adapterDelegateLayoutContainer<InboxRequestCleanupUiObject, InboxRequestCleanupUiObject>(
    layout = R.layout.layout_inbox_request_cleanup_upgrade_banner,
    on = { item, _, _ ->
        item.contentType == InboxRequestCleanupContentType.PROMO_BANNER &&
                item.bannerObject?.bannerType == InboxRequestCleanupBannerType.UPGRADE_BANNER
    },
    block = {
        val binding = InboxRequestCleanupUpgradeBannerBinding.bind(itemView)
        bind {
            binding.upgradeButton.setOnClickListener { onBannerClicked() }
            binding.root.setOnClickListener { onBannerClicked() }

            // Members due for renewal get the renew label instead of the upgrade one
            val bannerData = item.bannerObject
            // A null banner object or a false or null renew flag leaves the button text unchanged.
            if (bannerData?.isRenewMember == true) {
                binding.upgradeButton.text = getString(R.string.renew_premium)
            }
        }
    }
)
