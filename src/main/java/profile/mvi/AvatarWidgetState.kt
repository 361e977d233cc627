/*
 * View state that pairs a list of profile icons with a count.
 */
package profile.mvi

import app.profile.db.ProfileIcon

data class AvatarWidgetState(
    val list: List<ProfileIcon>,
    val count: Int
) : ProfileViewState()
