/*
 * Contract for mutating an inbox list in place to add a banner for a profile type.
 */
package app.inbox.listing

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface InboxBlueTickBannerUseCase {
    fun addBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
