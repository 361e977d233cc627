/*
 * Bundles a ProfileId, an astro-section flag and two positions into one ProfileAction value.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class AlneLixProfileAction(
    val profileId: ProfileId,
    val isFromAstroSection: Boolean,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
