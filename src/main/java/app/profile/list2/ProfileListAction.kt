/*
 * Defines the inputs the profile list screen sends: a start request with its profile type and
 * tracking value, and scroll positions.
 */
package app.profile.list2

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import tracking.events2.PrinoVan

sealed class ProfileListAction {
    data class Start(val profileType: ProfileTypeConstants, val prinoVan: PrinoVan) :
        ProfileListAction()

    data class ListIsScrolledToPosition(val position: Int) : ProfileListAction()
}
