/*
 * Turns cached per-profile-type counts into LiveData of TabInfo, mapping each cache emission into
 * a title, a subtitle, a display string and raw totals. The display string comes from
 * formatCountDisplay, which picks between locale-formatted and plain capped text. Titles and
 * subtitles come from ProfileTypeNameMapper and are only filled for the single-type stream.
 * shouldShowCount is a separate check that combines an experiment bucket with the member's premium
 * status.
 */
package app.inbox.counts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.count.CountValue
import app.count.ProfileCountCache
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.text.NumberFormat

@Deprecated("")
class InboxCountViewModel(
    private val countRepo: ProfileCountCache,
    private val profileTypeNameMapper: ProfileTypeNameMapper,
    private val preferenceHelper: IPreferenceHelper,
    private val premiumContactViewersExp: ExperimentBucket,
) : ViewModel(), InboxCountProvider {


    /**
     * Counts of zero or less give null. The cap applies only when digit is positive: 12345 with
     * digit 3 has five characters, more than 3, so "999" is formatted and "+" appended, giving
     * "999+". 1234 with digit 0 is formatted uncapped, for example "1,234" in locales that group
     * with commas.
     */
    private fun formatCount(count: Int, digit: Int): String? {
        if (count > 0) {
            return count.toString().let {
                if (digit > 0 && it.length > (digit)) {
                    NumberFormat.getIntegerInstance().format("9".repeat(digit).toInt()).let {
                        it + "+"
                    }
                } else {
                    NumberFormat.getIntegerInstance().format(count)
                }
            }
        }
        return null
    }

    private fun formatCountDisplay(
        totalCount: Int,
        digit: Int,
        isCommaSeparated: Boolean
    ): String? {
        return if (isCommaSeparated)
            formatCount(totalCount, digit)
        else
            truncateCount(totalCount, digit)
    }

    /**
     * Plain-text counterpart of formatCount with no grouping separators. Only −1 disables the cap
     * here, so any other digit, including 0, is compared against the length: 1500 with digit 3
     * gives "999+".
     */
    private fun truncateCount(count: Int, digit: Int): String? {
        if (count > 0) {
            return count.toString().let {
                if (digit != -1 && it.length > digit) {
                    "9".repeat(digit) + "+"
                } else {
                    count.toString()
                }
            }

        }
        return null
    }

    private fun titleFor(profileType: ProfileTypeConstants): String {
        return profileTypeNameMapper.getProfileTypeName(profileType)
    }

    private fun subtitleFor(profileType: ProfileTypeConstants): String {
        return profileTypeNameMapper.getSectionHeader(profileType)
    }

    /**
     * True only when the bucket is B and the relevant count is positive. Premium members are
     * judged by count.new, others by count.total. For example, a premium member with total 5 and
     * new 0 gets false.
     */
    fun shouldShowCount(count: CountValue): Boolean {
        val expHasControl = premiumContactViewersExp == ExperimentBucket.B
        val isPremiumMember = preferenceHelper.isMemberPremium()
        val isCountGreater = if (isPremiumMember) count.new > 0 else count.total > 0
        return expHasControl && isCountGreater
    }

    // ───────────────────────────────────────────────
    // Multi-tab
    // ───────────────────────────────────────────────
    override fun observeCounts(
        profileTypes: List<ProfileTypeConstants>,
        digit: Int,
        isCommaSeparated: Boolean
    ): LiveData<TabInfo> =
        countRepo.observeCounts(profileTypes)
            .map { map ->
                val totalCount = map.values.sumOf { it.total }
                // An empty map sums to 0, so truncatedCount becomes null while both counts stay 0.
                val totalNewCount = map.values.sumOf { it.new }
                // The combined stream has no single type to name, so title and subtitle are left
                // empty.
                TabInfo(
                    title = "",
                    subtitle = "",
                    truncatedCount = formatCountDisplay(totalCount, digit, isCommaSeparated),
                    totalCount = totalCount,
                    newCount = totalNewCount
                )
            }

    // ───────────────────────────────────────────────
    // Single-tab
    // ───────────────────────────────────────────────
    override fun observeCount(
        profileType: ProfileTypeConstants,
        digit: Int,
        isCommaSeparated: Boolean
    ): LiveData<TabInfo> =
        countRepo.observeCount(profileType)
            .map { it ->
                TabInfo(
                    title = titleFor(profileType),
                    subtitle = subtitleFor(profileType),
                    truncatedCount = formatCountDisplay(it.total, digit, isCommaSeparated),
                    totalCount = it.total,
                    newCount = it.new
                )
            }

}
