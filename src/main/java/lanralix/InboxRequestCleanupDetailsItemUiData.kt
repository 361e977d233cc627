/*
 * Groups the profile photos, an optional total profile count and a profile type for one inbox
 * cleanup details item.
 */
package lanralix

import app.inbox.model.ProfileIcon
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class InboxRequestCleanupDetailsItemUiData(
    val profilePhotos: List<ProfileIcon>,
    val totalProfileCount: Int?,
    val profileType:ProfileTypeConstants
)
