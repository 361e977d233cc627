/*
 * Profile action requesting both blocking and reporting of one profile.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class BlockAndReportProfileAction(
    val profileId: ProfileId
) : ProfileAction()
