/*
 * Supplies the page fragments for a ViewPager2 chat screen. Positions 0 and 1 build recent-chat
 * lists with different filters, position 2 builds a live event detail screen, and every later
 * position builds a meets screen. Each builder sets its own arguments bundle first. It then passes
 * the fragment through attachArguments, which adds the shared source and tab-index keys. The page
 * count follows the size of ChatScreenTabs.
 */
package chat.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.main.chat_screen_container.enums.ChatScreenTabs
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.FenteRioMonetizationEventDetailFragment
import com.zalvara.android.utils.constants.AppConstants

class ChatTabsAdapter(fragmentManager: Fragment) : FragmentStateAdapter(fragmentManager) {

    /**
     * Builds a recent-chat list from the caller's sort type and profile types. tabIndex is stored
     * as "tab_index" so the fragment knows which tab it fills.
     */
    private fun createRecentChatFragment(
        profileTypes: ArrayList<String>,
        filterType: String,
        tabIndex: Int
    ): Fragment {
        val recentChatFragment = RecentChatFragment()
        val recentChatFragmentBundle = Bundle()
        recentChatFragmentBundle.putString("recent_chat_sort_type", filterType)
        recentChatFragmentBundle.putStringArrayList("profile_types", profileTypes)
        // The bundle must be set before attachArguments is called, because that method only writes
        // into an existing arguments bundle.
        recentChatFragment.arguments = recentChatFragmentBundle
        return attachArguments(
            source = AppConstants.PANEL_ITEMS.CHAT.ordinal,
            fragment = recentChatFragment,
            tabFragmentIdx = tabIndex
        )
    }

    private fun createLiveFragment(): Fragment {
        val zalvaraEventDetailsFragment = FenteRioMonetizationEventDetailFragment()
        val zalvaraEventDetailsBundle = Bundle()
        zalvaraEventDetailsBundle.putBoolean("should_show_zalvara_live_toolbar", true)
        zalvaraEventDetailsFragment.arguments = zalvaraEventDetailsBundle
        return attachArguments(
            AppConstants.PANEL_ITEMS.CHAT.ordinal,
            zalvaraEventDetailsFragment,
            ChatScreenTabs.ZALVARA_LIVE.ordinal
        )
    }

    private fun createMeetsFragment(): Fragment {
        val meetsFragment =  MeetsFragment()
        // An empty bundle is needed here for the same reason: attachArguments adds nothing to a
        // fragment whose arguments are null.
        meetsFragment.arguments = Bundle()
        return attachArguments(
            AppConstants.PANEL_ITEMS.CHAT.ordinal,
            meetsFragment,
            ChatScreenTabs.CALLS.ordinal,
            ProfileTypeConstants.meets_history
        )
    }

    /**
     * Maps position to tab: 0 is all chats, 1 is unread, 2 is live, and any other position, such
     * as 3, falls through to the meets screen.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return createRecentChatFragment(
                arrayListOf("recent_chat"),
                "all",
                ChatScreenTabs.ALL.ordinal
            )

            1 -> return createRecentChatFragment(
                arrayListOf("unread_recent_chat"),
                "unread",
                ChatScreenTabs.UNREAD.ordinal
            )

            2 -> return createLiveFragment()

            else -> return run {
                return createMeetsFragment()
            }
        }
    }


    /**
     * The pager shows one page per ChatScreenTabs entry, and any position past 2 maps to the meets
     * screen.
     */
    override fun getItemCount() = ChatScreenTabs.entries.size

    private fun attachArguments(
        source: Int,
        fragment: Fragment,
        tabFragmentIdx: Int,
        profileType: ProfileTypeConstants? = null
    ): Fragment {
        // If arguments is null, nothing is added and the fragment is returned unchanged.
        fragment.arguments?.let { arguments ->
            arguments.putInt("source", source)
            arguments.putInt("tab_index", tabFragmentIdx)
            // profile_type is written only when one is given, as its toString form; among these
            // builders only the meets tab passes one.
            profileType?.let {
                arguments.putString("profile_type", profileType.toString())
            }
        }
        return fragment
    }
}
