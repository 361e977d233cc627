/*
 * Profile action recording that a profile surfaced at a given list position.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class ProfileSurfaced(
    val profileId: ProfileId,
    val position: Int
) : ProfileAction()
