/*
 * Adapts per-profile-type counts into TabInfo values for tabs, remapping each count emission from
 * ProfileListCountRepository. Titles come from ProfileTypeNameMapper, and the total is rendered as
 * display text, optionally with thousands separators, and capped at a digit limit with a trailing
 * "+". A total of zero or less gives null display text, while the raw total and new counts are
 * still passed through.
 */
package app.tabcount

import app.engagement.ProfileListCountRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapter that exposes counts in a `TabInfo` shape.
 */
class ProfileTypeCountRepository(
    private val countRepo: ProfileListCountRepository,
    private val profileTypeNameMapper: ProfileTypeNameMapper
) : ProfileTypeCountSource {

    override fun getProfileTypeCountFlow(profileType: ProfileTypeConstants, digit: Int, isCommaSeparated: Boolean): Flow<TabInfo> {
        // Each count emission rebuilds the whole TabInfo; the tab title uses the mapper's heading
        // and the subtitle uses its title.
        return countRepo.getCountFlow(profileType).map { count ->
            TabInfo(
                title = getTitleFor(profileType),
                subtitle = getSubtitleFor(profileType),
                truncatedCount = formatCountText(count.total, digit, isCommaSeparated),
                totalCount = count.total,
                newCount = count.newCount
            )
        }
    }

    private fun getTitleFor(profileType: ProfileTypeConstants): String =
        profileTypeNameMapper.getProfileTypeHeading(profileType)

    private fun getSubtitleFor(profileType: ProfileTypeConstants): String =
        profileTypeNameMapper.getProfileTypeTitle(profileType)

    // Digits are grouped from the right, so the grouping runs over the reversed string.
    private fun formatWithThousands(number: Int): String {
        val reversedDigits = number.toString().reversed()
        val reversed = buildString {
            for (i in reversedDigits.indices) {
                append(reversedDigits[i])
                // For 1234567, the reversed "7654321" becomes "765,432,1" and then "1,234,567";
                // the last-index check stops a leading comma on 123456.
                if ((i + 1) % 3 == 0 && i != reversedDigits.length - 1) {
                    append(',')
                }
            }
        }
        return reversed.reversed()
    }

    private fun formatTruncatedWithCommas(count: Int, digit: Int): String? {
        return if (count > 0) {
            val countStr = count.toString()
            // Only a positive digit truncates; for example, 12345 with digit 4 gives "9,999+", and
            // a digit of 10 or more never truncates because an Int has at most 10 digits.
            if (digit > 0 && countStr.length > digit) {
                val maxStr = "9".repeat(digit)
                val maxNum = maxStr.toInt()
                formatWithThousands(maxNum) + "+"
            } else {
                formatWithThousands(count)
            }
        } else {
            null
        }
    }

    private fun formatTruncatedCount(count: Int, digit: Int): String? {
        return if (count > 0) {
            val countStr = count.toString()
            // Only -1 (the interface default) turns truncation off; for example, 4521 with digit 3
            // gives "999+".
            if (digit != -1 && countStr.length > digit) {
                "9".repeat(digit) + "+"
            } else {
                countStr
            }
        } else {
            null
        }
    }

    /**
     * The comma flag only picks between the two formatters; both return null for non-positive
     * totals.
     */
    private fun formatCountText(totalCount: Int, digit: Int, isCommaSeparated: Boolean): String? =
        if (isCommaSeparated) {
            formatTruncatedWithCommas(totalCount, digit)
        } else {
            formatTruncatedCount(totalCount, digit)
        }
}
