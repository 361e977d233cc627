package chatscreen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The pages of ChatScreenContainerFragment's two tabs: "All" (the recent chats, RecentChatFragment with its
 * default sort "all" and list recent_chat) and "Active" (ActiveChatFragment: the matches and accepted members,
 * whose count the container adds to the tab's title). Each page gets a copy of the container's arguments
 * (a deep link's "data" among them). The pages learn that they are shown through setUserVisibleHint, which
 * this adapter's one-argument constructor keeps calling.
 * No page of this version reads the meet rebranding bucket that the container hands on.
 */
@Suppress("DEPRECATION")
class ChatScreenPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val arguments: Bundle?,
    zalvaraMeetRebrandingExperiment: ExperimentBucket
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        (if (position == 0) RecentChatFragment() else ActiveChatFragment()).apply {
            arguments = Bundle(this@ChatScreenPagerAdapter.arguments ?: Bundle())
        }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.chat_topnav_all else R.string.chat_topnav_active)
}
