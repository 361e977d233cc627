/*
 * State posted alongside the single event when the list holds exactly one id.
 */
package connected

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.profile.db.ProfileIcon

data class SingleConnectedState(
    val profileIdsList: List<ProfileId>,
    val icons: List<ProfileIcon>
) : ConnectedState()
