/*
 * Fragment adapter delegate that shows banner-type list entries as a separator fragment. The
 * separator is configured once per delegate with the profile type and the preference flag. Item
 * ids come from the hashCode of the banner item itself.
 */
package app.engagement.dailyrecs

import androidx.fragment.app.Fragment
import app.matches.listing.ListItem
import com.zalvara.android.feature.profile_details.presentation.fragments.MatchesListingSeparatorFragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import delegates.AdapterDelegate

class MatchesSeparatorDelegate(
    private val profileTypeConstants: ProfileTypeConstants,
    private val isBasedOnPreference: Boolean
) :
    AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileListBannerType.BannerType
    }

    override fun isForItemId(items: List<ListItem>, itemId: Long): Boolean {
        // True when any banner entry's own hashCode, widened to Long, equals itemId.
        return items.any { it is ProfileListBannerType.BannerType && itemId == it.hashCode().toLong() }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        // Ignores items and position, so every separator fragment gets the same constructor
        // values.
        return MatchesListingSeparatorFragment.newInstance(profileTypeConstants, isBasedOnPreference)
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        // Applies the same hash rule as isForItemId; any other item throws
        // IllegalArgumentException.
        return when (val item = items[position]) {
            is ProfileListBannerType.BannerType -> item.hashCode().toLong()
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
}
