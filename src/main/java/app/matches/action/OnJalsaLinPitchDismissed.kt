/*
 * ProfileAction with a ProfileId and two positions, and data class equality compares all three
 * fields.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class OnJalsaLinPitchDismissed(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
