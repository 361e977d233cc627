package chatcounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The count a chat tab shows beside its label; null when there is none to show. */
class ChatTabCounts(val count: String?)

object ChatTabCountsHelper {

    /**
     * The total over the chat list types, capped at tabCount digits as the tab counts are
     * (with tabCount 2, 150 shows as "99+"); a total of zero gives no count.
     */
    fun observeCounts(
        viewModel: ChatTabCountsViewModel,
        chatListType: List<ProfileTypeConstants>,
        tabCount: Int
    ): LiveData<ChatTabCounts> = viewModel.observeCounts(chatListType).map { counts ->
        val total = counts.values.sumOf { it.total }
        ChatTabCounts(
            when {
                total <= 0 -> null
                total.toString().length > tabCount -> "9".repeat(tabCount) + "+"
                else -> total.toString()
            }
        )
    }
}
