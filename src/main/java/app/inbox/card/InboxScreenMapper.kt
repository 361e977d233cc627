/*
 * Maps each inbox screen to the single profile type that stands for that whole screen.
 */
package app.inbox.card

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

object InboxScreenMapper {

    fun toProfileType(screen: INBOX_SCREEN): ProfileTypeConstants {
        // This when is used as a value with no else branch, so the compiler requires every
        // INBOX_SCREEN value to have a case here.
        return when (screen) {
            INBOX_SCREEN.RECEIVED -> ProfileTypeConstants.received_inbox
            INBOX_SCREEN.ACCEPTED -> ProfileTypeConstants.accepted_inbox
            INBOX_SCREEN.SENT -> ProfileTypeConstants.sent_inbox
            INBOX_SCREEN.DELETED -> ProfileTypeConstants.deleted_inbox
            INBOX_SCREEN.REQUESTS -> ProfileTypeConstants.request_inbox
            INBOX_SCREEN.ACCEPTED_REQUESTS -> ProfileTypeConstants.accepted_request
            // FILTERED_OUT maps to a received_ type, the same one shown as a tab on the received
            // screen.
            INBOX_SCREEN.FILTERED_OUT -> ProfileTypeConstants.received_filtered_out
            INBOX_SCREEN.CONTACTS -> ProfileTypeConstants.inbox_phone_book
            INBOX_SCREEN.CONTACTS_VIEWED_YOU -> ProfileTypeConstants.contacts_viewed_you
            INBOX_SCREEN.MORE -> ProfileTypeConstants.more_inbox
        }
    }
}
