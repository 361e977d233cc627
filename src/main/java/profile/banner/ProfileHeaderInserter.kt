/*
 * Declares a suspending step that adds a header item to a listing for the given profile type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileHeaderInserter {
    suspend fun insertHeader(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
    )
}
