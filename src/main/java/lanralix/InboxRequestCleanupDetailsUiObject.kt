/*
 * Pairs an optional item payload and an optional banner payload, both defaulting to null, with a
 * required contentType.
 */
package lanralix

import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.local.InboxRequestCleanupContentType

data class InboxRequestCleanupDetailsUiObject(
    val uiObject: InboxRequestCleanupDetailsItemUiData? = null,
    val bannerObject: InboxRequestCleanupDetailsBannerUiData? = null,
    val contentType: InboxRequestCleanupContentType
)
