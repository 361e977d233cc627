/*
 * Contract for appending a trailing banner or end-of-list item to a profile list in place.
 */
package app.profilelist

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface BannerAdder {
    fun addBanner(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isRefineEnabled: Boolean,
        isCompletelyLoaded: Boolean
    )
}
