/*
 * Declares a non-suspending step that adds items to a listing in place, given the profile type and
 * whether loading has finished.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileListPopulator {
    fun populate(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    )
}
