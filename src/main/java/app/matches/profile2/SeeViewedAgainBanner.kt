/*
 * A ViewState variant carrying profile icons, banner text and a count.
 */
package app.matches.profile2

import app.profile.db.ProfileIcon

data class SeeViewedAgainBanner(
    val icons: List<ProfileIcon>,
    val text: String,
    val count: Int
) : ViewState()
