/*
 * Pairs a ProfileId with a ProfileIcon as one MatchesEvent; equality compares both fields.
 */
package galnerio.events

import app.profile.db.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class ShowJustJoinUpgradeToConnect(
    val id: ProfileId,
    val profileIcon: ProfileIcon
) :
    MatchesEvent()
