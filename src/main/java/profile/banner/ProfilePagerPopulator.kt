/*
 * Declares a suspending step that loads carousel items into a listing for a profile type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfilePagerPopulator {
    suspend fun loadPagerItems(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
