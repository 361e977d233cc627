/*
 * Pairs a ProfileId with two positions as a ProfileAction, and equality compares all three.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class NegativeAction(
    val profileId: ProfileId,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
