/*
 * A closed set of profile actions, so a when expression over ProfileAction can list every variant
 * without an else branch. Most variants carry only the target ProfileId, while the two
 * screen-opening variants carry a Bundle instead.
 */
package app.matches.listeners

import android.os.Bundle
import com.zalvara.android.feature.matches.revamp.data.ProfileId

sealed class ProfileAction {

    data class Accept(val profileId: ProfileId) : ProfileAction()

    /**
     * isFromAstroSection defaults to false, so callers may pass only the profile id.
     */
    data class AlneLix(val profileId: ProfileId, val isFromAstroSection: Boolean = false) : ProfileAction()

    data class Decline(val profileId: ProfileId) : ProfileAction()

    /**
     * The only variant that pairs the id with a string map.
     */
    data class Block(val profileId: ProfileId,val map: Map<String, String>) : ProfileAction()

    data class Shortlist(val profileId: ProfileId) : ProfileAction()

    data class Ignore(val profileId: ProfileId) : ProfileAction()

    data class Report(val profileId: ProfileId) : ProfileAction()

    data class Connect(val profileId: ProfileId) : ProfileAction()

    data class BlockAndReport(val profileId: ProfileId) : ProfileAction()

    data class JustJoinUpgrade(val profileId: ProfileId) : ProfileAction()

    data class ConnectGated(val profileId: ProfileId) : ProfileAction()

    data class OpenChatScreen(val bundle: Bundle) : ProfileAction()

    data class OpenAlbumView(val bundle: Bundle) : ProfileAction()

}
