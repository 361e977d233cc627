/*
 * Declares a suspending step that loads a section into a listing in place for a profile type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileSectionLoader {
    suspend fun loadSection(
        mainList: MutableList<ListItem>,
        profileTypeConstants: ProfileTypeConstants
    )
}
