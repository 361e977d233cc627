package inbox.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.inbox.mapping.toTabScreen
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * ViewPager2 adapter for inbox tabs.
 *
 * When [inboxListingMigrationKmmExperimentEnabled] is true, creates [InboxListingFragment] with the
 * tab screen mapped from the tab's profile type.
 * When false, creates [MultiInboxListingFragmentV2] with the [INBOX_SCREEN] name.
 */
class InboxPagerAdapter(
    parentFragment: Fragment,
    private val profileTypes: List<ProfileTypeConstants>,
    private val inboxScreen: INBOX_SCREEN,
    private val inboxListingMigrationKmmExperimentEnabled: Boolean
) : FragmentStateAdapter(parentFragment) {

    /**
     * position is assumed to be in 0 until profileTypes.size. Each tab gets a fragment for exactly
     * one profile type.
     */
    override fun createFragment(position: Int): Fragment {
        return if (inboxListingMigrationKmmExperimentEnabled) {
            // KMM path: pass tab screen and profile types; inboxScreen is not used.
            val fragment = InboxListingFragment()
            // Both branches put the same sticky-header and profile-types arguments, so keep those
            // keys in step between them.
            fragment.arguments = Bundle().apply {
                // Disable sticky headers
                putString("inbox_enable_stickey_headers", "disabled")
                // The list always holds one element: this tab's profile type as its toString()
                // form.
                putStringArrayList(
                    "profile_types",
                    arrayListOf(profileTypes[position].toString())
                )
                // The screen is derived from the profile type, so tabs with equal types get the
                // same screen.
                putString(
                    "kmm_tab_screen",
                    profileTypes[position].toTabScreen().name
                )
            }
            fragment
        } else {
            // Create MultiInboxListingFragmentV2 with the inbox screen name
            val fragment = MultiInboxListingFragmentV2()
            fragment.arguments = Bundle().apply {
                // Disable sticky headers
                putString("inbox_enable_stickey_headers", "disabled")
                putStringArrayList(
                    "profile_types",
                    arrayListOf(profileTypes[position].toString())
                )
                putString("inbox_screen", inboxScreen.name)
            }
            fragment
        }
    }

    /**
     * One page per profile type. An empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = profileTypes.size
}
