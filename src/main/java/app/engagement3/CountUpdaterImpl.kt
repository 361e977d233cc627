/*
 * Keeps the profile-count cache and the chat settings counts in step. Selecting a profile type
 * decrements its cached count. A new daily-recommendation count is written to both stores.
 */
package app.engagement3

import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import app.member.block.CountRepositoryBackPort
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.typemap.toAndroidProfileType

class CountUpdaterImpl(
    private val countRepo: ProfileCountCache,
    private val countRepository: ChatSettings,
) : CountRepositoryBackPort {
    override fun onProfileTypeSelected(profileType: ProfileTypeConstants) {
        // The shared profile type is converted to the Android profile type before the cache is
        // touched.
        countRepo.decrementCount(profileType.toAndroidProfileType())
    }

    /**
     * Writes the same value to both stores, so their daily-recommendation counts match. The
     * trailing true is passed straight through to ChatSettings.setCount.
     */
    override fun onCountChanged(value: Int) {
        countRepo.setCount(ProfileTypeConstants.daily_recommendations.toAndroidProfileType(), CountValue(value))
        countRepository.setCount(CountType.DailyRecommendations, value, true)
    }
}
