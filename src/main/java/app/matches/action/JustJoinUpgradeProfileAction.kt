/*
 * ProfileAction data value holding only a ProfileId, so equality compares that id.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class JustJoinUpgradeProfileAction(
    val profileId: ProfileId
) : ProfileAction()
