/*
 * Profile action to block a profile, carrying a string-to-string bundle and two position indices.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class BlockProfileAction(
    val profileId: ProfileId,
    val bundle: Map<String, String>,
    val position: Int,
    val positionWithoutAddOn: Int
) : ProfileAction()
