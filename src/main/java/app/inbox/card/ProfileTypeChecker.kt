/*
 * Reports whether a profile type is received, sent or deleted inbox. Every other constant gives
 * false.
 */
package app.inbox.card

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileTypeChecker {
    fun isInboxType(profileTypeConstants: ProfileTypeConstants): Boolean {
        return when (profileTypeConstants) {
            ProfileTypeConstants.received_inbox, ProfileTypeConstants.sent_inbox, ProfileTypeConstants.deleted_inbox -> {
                true
            }
            else -> false
        }
    }
}
