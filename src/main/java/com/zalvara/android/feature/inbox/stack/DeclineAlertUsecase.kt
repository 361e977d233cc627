/*
 * Decides whether a decline alert should appear, using counters stored in preferences that reset
 * on each new day. Every call counts one decline. An alert needs a profile that allows it,
 * matching data, a large enough gap since the last alert (or no alert yet today), and a shown
 * count below the daily limit. Showing increments the shown counter and resets the decline
 * counter, so call this once per decline.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.DateUtil
import java.util.Date

class DeclineAlertUsecase(val preferenceHelper: IPreferenceHelper) {

    fun shouldShowDeclineAlert(profile: Profile): Boolean {
        if (preferenceHelper.isDontShowPromptEnabled()) {
            return false
        } else {
            val lastDialogShownDate = preferenceHelper.lastDeclineAlertDialogShown()
            // On the first use or on a new day, the stored date is refreshed and both counters
            // start from zero.
            if (lastDialogShownDate == null || lastDialogShownDate.compareTo(DateUtil.getTodaysDateWithoutTimeStamp()) != 0) {
                preferenceHelper.setDeclineAlertDialogShown(Date())
                preferenceHelper.resetDeclineAlertDialogShownCounter()
                preferenceHelper.resetValidforDeclineCounter()
            }
            // This is counted before the profile checks, so declines that cannot prompt still
            // build up the gap.
            preferenceHelper.incrementValidforDeclineCounter()
            if (!profile.relationshipActions.can_show_decline_prompt) {
                return false
            }
            // Only the first two items of the "matchingDatav2" section are considered; a missing
            // or empty section means no alert.
            val data = profile.sections.find { it.section == "matchingDatav2" }?.data?.take(2)
            if (data.isNullOrEmpty()) {
                return false
            } else if (preferenceHelper.getValidforDeclineCounter() >= (preferenceHelper.getDeclineAlertGapLimit() + 1) || preferenceHelper.getDeclineAlertShownCounter() == 0) {
                if (preferenceHelper.lastDeclineAlertDialogShown().compareTo(DateUtil.getTodaysDateWithoutTimeStamp()) == 0) {
                    // With a daily limit of 2, shown counts 0 and 1 pass and a count of 2 blocks.
                    if (preferenceHelper.getDeclineAlertShownCounter() < preferenceHelper.getDeclineAlertDailyCountLimit()) {
                        preferenceHelper.incrementDeclineAlertDialogShownCounter()
                        preferenceHelper.resetValidforDeclineCounter()
                        return true
                    } else {
                        return false
                    }
                }
            } else {
                return false
            }

        }
        // Reached when the stored date does not match today in the check above.
        return false
    }
}
