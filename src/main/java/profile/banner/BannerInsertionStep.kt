/*
 * Defines one suspending step that inserts a banner into the given list in place, chosen by
 * profile type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface BannerInsertionStep {
    suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
