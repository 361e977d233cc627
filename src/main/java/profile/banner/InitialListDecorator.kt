/*
 * Declares a suspending hook that edits the initial listing in place according to the profile
 * type.
 */
package profile.banner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface InitialListDecorator {
    suspend fun decorate(
        initialList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    )
}
