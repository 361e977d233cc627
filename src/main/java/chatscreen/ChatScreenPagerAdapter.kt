package chatscreen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsFragment
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.main.chat_screen_container.enums.ChatScreenTabs
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The chat tab's pager (ChatScreenContainerFragment's): the member's chats ("All", RecentChatFragment, with the
 * tab's arguments, so a chat link or notification opens its chat) and the active chats ("Active",
 * ActiveChatFragment, the tab whose title ChatScreenContainerFragment gives the buddy lists' count) and the meets
 * ("Meets", RevampMeetsFragment: the members online for a meet and the meet history).
 */
class ChatScreenPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val arguments: Bundle?,
    meetRebrandingBucket: ExperimentBucket
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 3

    override fun getItem(position: Int): Fragment = if (position == 2) RevampMeetsFragment() else if (position == 1) ActiveChatFragment() else RecentChatFragment().apply {
        arguments = Bundle(this@ChatScreenPagerAdapter.arguments ?: Bundle()).apply {
            putString("recent_chat_sort_type", "all")
            putStringArrayList("profile_types", arrayListOf("recent_chat"))
            putInt("source", AppConstants.PANEL_ITEMS.CHAT.ordinal)
            putInt("tab_index", ChatScreenTabs.ALL.ordinal)
        }
    }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 2) R.string.chat_topnav_meets else if (position == 1) R.string.chat_topnav_active else R.string.chat_topnav_all)
}
