package chatscreen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The chat tab's pager (ChatScreenContainerFragment's). Its two pages, RecentChatFragment ("All") and ActiveChatFragment
 * ("Active"), are listed: it has none yet.
 */
class ChatScreenPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    arguments: Bundle?,
    meetRebrandingBucket: ExperimentBucket
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 0

    override fun getItem(position: Int): Fragment = throw IndexOutOfBoundsException("no chat page $position")
}
