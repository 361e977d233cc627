/*
 * Profile action requesting a report of one profile, identified by ProfileId.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

internal data class ReportProfileAction(
    val profileId: ProfileId
) : ProfileAction()
