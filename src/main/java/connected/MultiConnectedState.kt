/*
 * State for more than one id. It holds every id, plus icons ordered like the first three.
 */
package connected

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.profile.db.ProfileIcon

data class MultiConnectedState(
    val profileIdsList: List<ProfileId>,
    val icons: List<ProfileIcon>
) : ConnectedState()
