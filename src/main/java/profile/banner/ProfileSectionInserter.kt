/*
 * Declares a suspending step that inserts a section into a listing in place for a profile type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileSectionInserter {
    suspend fun insertSection(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
