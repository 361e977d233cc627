/*
 * Inserts a DividerItem into the inbox list in place, but only when the list is non-empty, the
 * toggle reports notifications enabled and the profile type counts as sent.
 */
package app.inbox.listing

import app.engagement.isSent
import app.engagement.contracts.NotificationToggle
import app.matches.listing.DividerItem
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class InboxBlueTickBanner(private val chatInboxBlueTickVerificationPort: NotificationToggle) : InboxBlueTickBannerUseCase {
    override fun addBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        // The banner goes right after the first item
        if (mainList.isNotEmpty() &&
            chatInboxBlueTickVerificationPort.isNotificationEnabled() &&
            profileType.isSent()
        ) {
            // Index 1 is valid because the list holds at least one item; on a one-item list the
            // divider is appended at the end.
            mainList.add(1, DividerItem)
        }
    }

    companion object
}
