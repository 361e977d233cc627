/*
 * Profile action carrying the accepted profile and two list position indices.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal  data class AcceptProfileAction(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
