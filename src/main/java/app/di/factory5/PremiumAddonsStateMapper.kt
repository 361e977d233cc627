/*
 * Builds the add-ons list state only for premium users with add-ons, reordering the add-on map
 * with ActiveAddonComparator before it is wrapped.
 */
package app.di.factory5

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.payments.data.api.model.AddonData

/**
 * Transforms a [DrameVioData] to [AddonsListState] instance and rearranges the list of add-ons
 * ordered by whether each add-on is active
 */
class PremiumAddonsStateMapper : AddonsStateMapper {
    override fun buildAddonsListState(drameVioData: DrameVioData): AddonsListState? {
        // Any non-premium user, or a missing or empty add-on map, yields null; the !! assertions
        // below rely on these checks.
        return if (drameVioData.userType == UserType.PREMIUM && drameVioData.addonsProducts?.addonProducts.isNullOrEmpty().not()) {
            // sortedWith is stable, so add-ons with equal isActiveAddon keep their map order, and
            // toMap rebuilds an insertion-ordered map.
            val list: Map<String, AddonData> =
                drameVioData.addonsProducts!!.addonProducts!!.toList().sortedWith(ActiveAddonComparator()).toMap()
            // copy keeps the other add-on product fields and swaps in only the reordered map.
            return AddonsListState(drameVioData.addonsProducts!!.copy(addonProducts = list))
        } else {
            return null
        }
    }
}
