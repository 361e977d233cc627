package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Same shape as OnJalsaLinPitchDismissed; only the type tells them apart.
 */
data class OnJustJoinPitchDismissed(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
