/*
 * Holds the banner type for an inbox cleanup details banner, with isRenewMember defaulting to
 * false.
 */
package lanralix

import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupBannerType

data class InboxRequestCleanupDetailsBannerUiData(
    val bannerType: InboxRequestCleanupBannerType,
    val isRenewMember: Boolean = false
)
