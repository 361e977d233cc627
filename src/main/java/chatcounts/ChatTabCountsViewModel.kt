package chatcounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.count.CountValue
import app.count.ProfileCountCache
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The chat tab's view of the profile count cache: the counts of its chat lists.
 */
class ChatTabCountsViewModel(private val countCache: ProfileCountCache) : ViewModel() {

    fun observeCounts(chatListTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, CountValue>> =
        countCache.observeCounts(chatListTypes)
}
