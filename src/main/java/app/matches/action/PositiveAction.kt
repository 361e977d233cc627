/*
 * Positive profile action carrying the profile and its two list position indices.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class PositiveAction(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
