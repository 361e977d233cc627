/*
 * Profile action to open a profile, noting whether the bottom sheet is expanded.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class OpenProfile(
    val profileId: ProfileId,
    val isBottomsheetExpanded: Boolean
) : ProfileAction()
